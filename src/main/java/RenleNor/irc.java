/*
 * Script statement wrapping one element, with a static KeywordMatcher for irc.
 */
package RenleNor;

class irc extends ScriptStatement {
	static final KeywordMatcher matcher = new KeywordMatcher("irc");

	irc(ScriptElement element) {
		super(element);
	}
}
