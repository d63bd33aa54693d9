/*
 * Script statement for keyword quc; when the element has an OPtions attribute, the parser builds
 * krc instead.
 */
package RenleNor;

class quc extends ScriptStatement {
	static final KeywordMatcher matcher = new KeywordMatcher("quc");

	quc(ScriptElement element) {
		super(element);
	}
}
