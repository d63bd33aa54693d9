/*
 * Script statement wrapping one element, with a static KeywordMatcher for hsc.
 */
package RenleNor;

class hsc extends ScriptStatement {
	static final KeywordMatcher matcher = new KeywordMatcher("hsc");

	hsc(ScriptElement element) {
		super(element);
	}
}
