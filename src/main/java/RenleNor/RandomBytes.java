/*
 * Returns a new array of count bytes, filled from one shared SecureRandom.
 */
package RenleNor;

import java.security.SecureRandom;

class RandomBytes {
	private static final SecureRandom random = new SecureRandom();

	static byte[] next(int count) {
		byte[] bytes = new byte[count];
		random.nextBytes(bytes);
		return bytes;
	}
}
