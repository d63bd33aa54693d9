/*
 * Returns a clone of the given byte array, or null when given null.
 */
package RenleNor;

class ArrayUtil {
	static byte[] copy(byte[] bytes) {
		return bytes == null ? null : bytes.clone();
	}
}
