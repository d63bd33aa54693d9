/*
 * Script statement for keyword krc, with a flag that the parser sets when it builds a krc from
 * quc.
 */
package RenleNor;

class krc extends ScriptStatement {
	static final KeywordMatcher matcher = new KeywordMatcher("krc");

	boolean flag;

	krc(ScriptElement element) {
		super(element);
	}

	void setFlag(boolean flag) {
		this.flag = flag;
	}
}
