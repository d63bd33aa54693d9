/*
 * Script statement wrapping one element, with a static KeywordMatcher for vuc.
 */
package RenleNor;

class vuc extends ScriptStatement {
	static final KeywordMatcher matcher = new KeywordMatcher("vuc");

	vuc(ScriptElement element) {
		super(element);
	}
}
