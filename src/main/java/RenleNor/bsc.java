/*
 * Script statement wrapping one element, with a static KeywordMatcher for bsc.
 */
package RenleNor;

class bsc extends ScriptStatement {
	static final KeywordMatcher matcher = new KeywordMatcher("bsc");

	bsc(ScriptElement element) {
		super(element);
	}
}
