/*
 * Script statement wrapping one element, with a static KeywordMatcher for csc.
 */
package RenleNor;

class csc extends ScriptStatement {
	static final KeywordMatcher matcher = new KeywordMatcher("csc");

	csc(ScriptElement element) {
		super(element);
	}
}
