/*
 * Script statement wrapping one element, with a static KeywordMatcher for vsc.
 */
package RenleNor;

class vsc extends ScriptStatement {
	static final KeywordMatcher matcher = new KeywordMatcher("vsc");

	vsc(ScriptElement element) {
		super(element);
	}
}
