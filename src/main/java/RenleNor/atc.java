/*
 * Script statement for keyword atc; StatementParser builds it for rsb:atc in any letter case.
 */
package RenleNor;

class atc extends ScriptStatement {
	static final KeywordMatcher matcher = new KeywordMatcher("atc");

	atc(ScriptElement element) {
		super(element);
	}
}
