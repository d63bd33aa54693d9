/*
 * Checked parse error carrying an error code and the script element it concerns.
 */
package RenleNor;

class ScriptParseException extends Exception {
	final String code;
	final ScriptElement element;

	ScriptParseException(String code, String message, ScriptElement element) {
		super(message);
		this.code = code;
		this.element = element;
	}
}
