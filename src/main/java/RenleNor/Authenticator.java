/*
 * Abstract contract: name a mechanism, derive a key and a server key, and dispose.
 */
package RenleNor;

abstract class Authenticator {
	public abstract String getMechanism();

	public abstract String deriveKey(String hashAlgorithm) throws Exception;

	public abstract String deriveServerKey(String context) throws Exception;

	public abstract void dispose();
}
