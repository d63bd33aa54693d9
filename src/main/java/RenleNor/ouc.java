/*
 * Script statement wrapping one element, with a static KeywordMatcher for ouc.
 */
package RenleNor;

class ouc extends ScriptStatement {
	static final KeywordMatcher matcher = new KeywordMatcher("ouc");

	ouc(ScriptElement element) {
		super(element);
	}
}
