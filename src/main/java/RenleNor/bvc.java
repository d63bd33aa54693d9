/*
 * Script statement wrapping one element, with a static KeywordMatcher for bvc.
 */
package RenleNor;

class bvc extends ScriptStatement {
	static final KeywordMatcher matcher = new KeywordMatcher("bvc");

	bvc(ScriptElement element) {
		super(element);
	}
}
