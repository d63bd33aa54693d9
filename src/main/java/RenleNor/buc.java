/*
 * Script statement wrapping one element, with a static KeywordMatcher for buc.
 */
package RenleNor;

class buc extends ScriptStatement {
	static final KeywordMatcher matcher = new KeywordMatcher("buc");

	buc(ScriptElement element) {
		super(element);
	}
}
