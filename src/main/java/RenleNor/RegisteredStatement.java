package RenleNor;

/**
 * The statement of a keyword registered in KeywordRegistry.getKeywords().
 */
class RegisteredStatement extends ContainerStatement {
	/**
	 * Adds nothing to ContainerStatement; the type alone marks a registered keyword.
	 */
	RegisteredStatement(ScriptElement element) {
		super(element);
	}
}
