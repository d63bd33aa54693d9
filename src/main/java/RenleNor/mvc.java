/*
 * Script statement wrapping one element, with a static KeywordMatcher for mvc.
 */
package RenleNor;

class mvc extends ScriptStatement {
	static final KeywordMatcher matcher = new KeywordMatcher("mvc");

	mvc(ScriptElement element) {
		super(element);
	}
}
