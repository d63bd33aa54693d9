/*
 * Reads retry packets, checks their fields and printed form, writes them back byte for byte, and
 * rejects input shorter than the 16-byte trailer.
 */
package RenleNor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HexFormat;
import org.junit.jupiter.api.Test;

class RetryPacketTest {
	static final String TRAILER = "00112233445566778899aabbccddeeff";

	private void readsAndWritesBack(String hex, long version, String text) {
		byte[] bytes = HexFormat.of().parseHex(hex);
		RetryPacket packet = new RetryPacket(version);
		packet.read(new PacketData(bytes), null);
		// Retry info is the first 12 bytes, the 24-character hex prefix. The token lies between it
		// and the last 16 bytes, which are the trailer.
		assertEquals(hex.substring(0, 24), Hex.toHex(packet.getRetryInfo()));
		assertEquals("cafe", Hex.toHex(packet.getToken()));
		assertEquals(TRAILER, Hex.toHex(packet.getTrailer()));
		assertEquals(text, packet.toString());

		PacketData out = new PacketData(new byte[64]);
		packet.write(out, null);
		assertArrayEquals(bytes, out.copyRange(0, out.position()));
	}

	@Test
	void readsWritesAndPrintsVersionOneAndTwo() {
		readsAndWritesBack("f00000000102a1a203b1b2b3cafe" + TRAILER, 1,
				"[RETRY      ] Version(00000001), DCID(a1a2), SCID(b1b2b3), Token(cafe)");
		// Version 1798521807 prints as the eight hex digits 6b3343cf.
		readsAndWritesBack("c06b3343cf02a1a203b1b2b3cafe" + TRAILER, 1798521807L,
				"[RETRY      ] Version(6b3343cf), DCID(a1a2), SCID(b1b2b3), Token(cafe)");
	}

	@Test
	void packetShorterThanItsTrailerFails() {
		// Eleven bytes cannot hold the 16-byte trailer, so read throws.
		byte[] bytes = HexFormat.of().parseHex("f000000001000000112233");
		assertThrows(RuntimeException.class, () -> new RetryPacket(1).read(new PacketData(bytes), null));
	}
}
