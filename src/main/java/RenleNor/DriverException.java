/*
 * Checked driver error carrying a source label and a numeric code that is set after construction.
 */
package RenleNor;

public class DriverException extends Exception {
	final String source;
	int code;

	public DriverException(String source, String message) {
		super(message);
		this.source = source;
	}

	public int getCode() {
		return code;
	}
}
