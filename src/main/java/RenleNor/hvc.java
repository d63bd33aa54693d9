/*
 * Script statement wrapping one element, with a static KeywordMatcher for hvc.
 */
package RenleNor;

class hvc extends ScriptStatement {
	static final KeywordMatcher matcher = new KeywordMatcher("hvc");

	hvc(ScriptElement element) {
		super(element);
	}
}
