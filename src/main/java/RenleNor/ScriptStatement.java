package RenleNor;

/**
 * A script statement, built from its element.
 */
class ScriptStatement {
	/**
	 * Final, so a statement stays tied to the element it was built from.
	 */
	final ScriptElement element;

	ScriptStatement(ScriptElement element) {
		this.element = element;
	}
}
