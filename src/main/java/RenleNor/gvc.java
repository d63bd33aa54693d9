/*
 * Script statement for keyword gvc; the parser also accepts the prefix written in upper case.
 */
package RenleNor;

class gvc extends ScriptStatement {
	static final KeywordMatcher matcher = new KeywordMatcher("gvc");

	gvc(ScriptElement element) {
		super(element);
	}
}
