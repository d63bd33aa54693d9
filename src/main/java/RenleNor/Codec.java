/*
 * Converts between text and UTF-8 bytes, and Base64-encodes bytes, with MIME line breaks when
 * asked.
 */
package RenleNor;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

class Codec {
	static byte[] getBytes(String text) {
		return text.getBytes(StandardCharsets.UTF_8);
	}

	// mime asks for MIME line breaks
	static byte[] encode(byte[] bytes, boolean mime) {
		return (mime ? Base64.getMimeEncoder() : Base64.getEncoder()).encode(bytes);
	}

	static String toText(byte[] bytes) {
		return new String(bytes, StandardCharsets.UTF_8);
	}
}
