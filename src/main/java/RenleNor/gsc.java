/*
 * Script statement wrapping one element, with a static KeywordMatcher for gsc.
 */
package RenleNor;

class gsc extends ScriptStatement {
	static final KeywordMatcher matcher = new KeywordMatcher("gsc");

	gsc(ScriptElement element) {
		super(element);
	}
}
