/*
 * Checked exception for cipher failures; it keeps the message and the cause.
 */
package RenleNor;

public class CryptoException extends Exception {
	public CryptoException(String message, Throwable cause) {
		super(message, cause);
	}
}
