/*
 * Script statement wrapping one element, with a static KeywordMatcher for fvc.
 */
package RenleNor;

class fvc extends ScriptStatement {
	static final KeywordMatcher matcher = new KeywordMatcher("fvc");

	fvc(ScriptElement element) {
		super(element);
	}
}
