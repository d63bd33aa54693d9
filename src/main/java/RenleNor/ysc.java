/*
 * Script statement wrapping one element, with a static KeywordMatcher for ysc.
 */
package RenleNor;

class ysc extends ScriptStatement {
	static final KeywordMatcher matcher = new KeywordMatcher("ysc");

	ysc(ScriptElement element) {
		super(element);
	}
}
