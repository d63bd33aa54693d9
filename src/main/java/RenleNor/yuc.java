/*
 * Script statement wrapping one element, with a static KeywordMatcher for yuc.
 */
package RenleNor;

class yuc extends ScriptStatement {
	static final KeywordMatcher matcher = new KeywordMatcher("yuc");

	yuc(ScriptElement element) {
		super(element);
	}
}
