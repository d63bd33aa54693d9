/*
 * Script statement wrapping one element, with a static KeywordMatcher for osc.
 */
package RenleNor;

class osc extends ScriptStatement {
	static final KeywordMatcher matcher = new KeywordMatcher("osc");

	osc(ScriptElement element) {
		super(element);
	}
}
