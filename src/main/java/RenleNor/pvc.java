/*
 * Script statement wrapping one element, with a static KeywordMatcher for pvc.
 */
package RenleNor;

class pvc extends ScriptStatement {
	static final KeywordMatcher matcher = new KeywordMatcher("pvc");

	pvc(ScriptElement element) {
		super(element);
	}
}
