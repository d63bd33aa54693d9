/*
 * Script statement wrapping one element, with a static KeywordMatcher for nsc.
 */
package RenleNor;

class nsc extends ScriptStatement {
	static final KeywordMatcher matcher = new KeywordMatcher("nsc");

	nsc(ScriptElement element) {
		super(element);
	}
}
