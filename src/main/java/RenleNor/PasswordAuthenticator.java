/*
 * Authenticates with a stored password under the PASSWORD mechanism and derives keys from it
 * through KeyDerivation. Client keys use an algorithm name resolved by DriverUtil; server keys use
 * the caller's context string and are then encoded.
 */
package RenleNor;

class PasswordAuthenticator extends Authenticator {

	private final String password;

	public PasswordAuthenticator(String password) {
		this.password = password;
	}

	public static PasswordAuthenticator create(String password) throws Exception {
		return new PasswordAuthenticator(password);
	}

	@Override
	public String getMechanism() {
		return "PASSWORD";
	}

	@Override
	public String deriveKey(String hashAlgorithm) throws Exception {
		return KeyDerivation.derive(password, DriverUtil.resolveAlgorithm(hashAlgorithm));
	}

	@Override
	public String deriveServerKey(String context) throws Exception {
		String serverKey = KeyDerivation.derive(password, context);
		serverKey = DriverUtil.encodeKey(serverKey);

		return serverKey;
	}

	/**
	 * Holds nothing that needs releasing.
	 */
	@Override
	public void dispose() {

	}
}
