/*
 * Script statement wrapping one element, with a static KeywordMatcher for evc.
 */
package RenleNor;

class evc extends ScriptStatement {
	static final KeywordMatcher matcher = new KeywordMatcher("evc");

	evc(ScriptElement element) {
		super(element);
	}
}
