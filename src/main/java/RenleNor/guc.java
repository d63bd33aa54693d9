/*
 * Script statement wrapping one element, with a static KeywordMatcher for guc.
 */
package RenleNor;

class guc extends ScriptStatement {
	static final KeywordMatcher matcher = new KeywordMatcher("guc");

	guc(ScriptElement element) {
		super(element);
	}
}
