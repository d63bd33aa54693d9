/*
 * Hashes a password's UTF-8 bytes with the named MessageDigest and returns the digest as lowercase
 * hex.
 */
package RenleNor;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

class KeyDerivation {
	static String derive(String password, String algorithm) throws Exception {
		return Hex.toHex(MessageDigest.getInstance(algorithm).digest(password.getBytes(StandardCharsets.UTF_8)));
	}
}
