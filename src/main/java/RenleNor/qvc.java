/*
 * Script statement wrapping one element, with a static KeywordMatcher for qvc.
 */
package RenleNor;

class qvc extends ScriptStatement {
	static final KeywordMatcher matcher = new KeywordMatcher("qvc");

	qvc(ScriptElement element) {
		super(element);
	}
}
