/*
 * Script statement wrapping one element, with a static KeywordMatcher for fsc.
 */
package RenleNor;

class fsc extends ScriptStatement {
	static final KeywordMatcher matcher = new KeywordMatcher("fsc");

	fsc(ScriptElement element) {
		super(element);
	}
}
