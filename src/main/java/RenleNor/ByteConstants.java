/*
 * Holds one shared zero-length byte array, used as an empty default.
 */
package RenleNor;

class ByteConstants {
	static final byte[] EMPTY = new byte[0];
}
