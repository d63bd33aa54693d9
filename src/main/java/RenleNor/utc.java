/*
 * Script statement wrapping one element, with a static KeywordMatcher for utc.
 */
package RenleNor;

class utc extends ScriptStatement {
	static final KeywordMatcher matcher = new KeywordMatcher("utc");

	utc(ScriptElement element) {
		super(element);
	}
}
