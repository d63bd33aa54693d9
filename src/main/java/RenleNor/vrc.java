/*
 * Script statement wrapping one element, with a static KeywordMatcher for vrc.
 */
package RenleNor;

class vrc extends ScriptStatement {
	static final KeywordMatcher matcher = new KeywordMatcher("vrc");

	vrc(ScriptElement element) {
		super(element);
	}
}
