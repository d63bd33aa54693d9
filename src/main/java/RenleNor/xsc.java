/*
 * Script statement wrapping one element, with a static KeywordMatcher for xsc.
 */
package RenleNor;

class xsc extends ScriptStatement {
	static final KeywordMatcher matcher = new KeywordMatcher("xsc");

	xsc(ScriptElement element) {
		super(element);
	}
}
