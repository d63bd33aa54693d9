/*
 * Script statement wrapping one element, with a static KeywordMatcher for auc.
 */
package RenleNor;

class auc extends ScriptStatement {
	static final KeywordMatcher matcher = new KeywordMatcher("auc");

	auc(ScriptElement element) {
		super(element);
	}
}
