/*
 * Formats bytes as lowercase hex, two digits per byte, via HexFormat.
 */
package RenleNor;

import java.util.HexFormat;

class Hex {
	static String toHex(byte[] bytes) {
		return HexFormat.of().formatHex(bytes);
	}
}
