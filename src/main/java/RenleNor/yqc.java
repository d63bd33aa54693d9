/*
 * Script statement wrapping one element, with a static KeywordMatcher for yqc.
 */
package RenleNor;

class yqc extends ScriptStatement {
	static final KeywordMatcher matcher = new KeywordMatcher("yqc");

	yqc(ScriptElement element) {
		super(element);
	}
}
