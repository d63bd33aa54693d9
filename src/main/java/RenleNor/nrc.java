/*
 * Script statement wrapping one element, with a static KeywordMatcher for nrc.
 */
package RenleNor;

class nrc extends ScriptStatement {
	static final KeywordMatcher matcher = new KeywordMatcher("nrc");

	nrc(ScriptElement element) {
		super(element);
	}
}
