/*
 * Script statement wrapping one element, with a static KeywordMatcher for lrc.
 */
package RenleNor;

class lrc extends ScriptStatement {
	static final KeywordMatcher matcher = new KeywordMatcher("lrc");

	lrc(ScriptElement element) {
		super(element);
	}
}
