/*
 * Checks PasswordAuthenticator key derivation: deriveKey returns a hex digest of the password,
 * deriveServerKey returns that hex text Base64-encoded, and unknown algorithm names throw
 * NoSuchAlgorithmException.
 */
package RenleNor;

import static org.junit.jupiter.api.Assertions.*;

import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import org.junit.jupiter.api.Test;

class PasswordAuthenticatorTest {
	static final String SHA256_OF_SECRET = "2bb1b87d13acad6621975845e70f331de99e587ba9d7a8235e210fccde5a0411";

	@Test
	void derivesHexKeyAndEncodedServerKey() throws Exception {
		PasswordAuthenticator authenticator = PasswordAuthenticator.create("secret");
		assertEquals(SHA256_OF_SECRET, authenticator.deriveKey("sha256"));
		// deriveKey takes the name sha256 while deriveServerKey takes SHA-256 for the same digest.
		assertEquals(Base64.getEncoder().encodeToString(SHA256_OF_SECRET.getBytes()), authenticator.deriveServerKey("SHA-256"));
	}

	@Test
	void serverKeyContextIsNotResolvedAndUnknownAlgorithmsFail() throws Exception {
		PasswordAuthenticator authenticator = PasswordAuthenticator.create("secret");
		// deriveKey accepts sha3256 and yields 64 hex characters, a 32-byte digest, yet
		// deriveServerKey rejects that name.
		assertEquals(64, authenticator.deriveKey("sha3256").length());
		assertThrows(NoSuchAlgorithmException.class, () -> authenticator.deriveServerKey("sha3256"));
		assertThrows(NoSuchAlgorithmException.class, () -> authenticator.deriveKey("nohash"));
	}
}
