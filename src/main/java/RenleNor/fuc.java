/*
 * Script statement wrapping one element, with a static KeywordMatcher for fuc.
 */
package RenleNor;

class fuc extends ScriptStatement {
	static final KeywordMatcher matcher = new KeywordMatcher("fuc");

	fuc(ScriptElement element) {
		super(element);
	}
}
