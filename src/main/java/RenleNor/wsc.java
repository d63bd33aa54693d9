/*
 * Script statement wrapping one element, with a static KeywordMatcher for wsc.
 */
package RenleNor;

class wsc extends ScriptStatement {
	static final KeywordMatcher matcher = new KeywordMatcher("wsc");

	wsc(ScriptElement element) {
		super(element);
	}
}
