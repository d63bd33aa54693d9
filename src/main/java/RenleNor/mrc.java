/*
 * Script statement wrapping one element, with a static KeywordMatcher for mrc.
 */
package RenleNor;

class mrc extends ScriptStatement {
	static final KeywordMatcher matcher = new KeywordMatcher("mrc");

	mrc(ScriptElement element) {
		super(element);
	}
}
