/*
 * Script statement wrapping one element, with a static KeywordMatcher for lvc.
 */
package RenleNor;

class lvc extends ScriptStatement {
	static final KeywordMatcher matcher = new KeywordMatcher("lvc");

	lvc(ScriptElement element) {
		super(element);
	}
}
