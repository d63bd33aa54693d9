/*
 * Checks CipherConfig with keys it generates itself: a round trip through encryptor and decryptor,
 * output sizes that show an 8-byte block, and mode 0, which needs no IV.
 */
package RenleNor;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

class CipherConfigTest {
	@Test
	void encryptsAndDecryptsWithGeneratedKeyAndIv() throws Exception {
		CipherConfig config = new CipherConfig();
		config.generateKey();
		config.generateIv();
		assertEquals(16, config.getKey().length);
		assertEquals(8, config.getIv().length);
		byte[] message = "a message of some length".getBytes(StandardCharsets.UTF_8);
		byte[] cipherText = config.createEncryptor(config.getKey(), config.getIv()).process(message);
		// The 24-byte message encrypts to 32 bytes, one whole 8-byte block more, even though 24 is
		// already a multiple of 8.
		assertEquals(32, cipherText.length);
		assertArrayEquals(message, config.createDecryptor(config.getKey(), config.getIv()).process(cipherText));
	}

	@Test
	void withoutPaddingOnlyWholeBlocksAreAccepted() throws Exception {
		CipherConfig config = new CipherConfig();
		config.setIvSize(0);
		config.generateKey();
		config.generateIv();
		CipherEngine encryptor = config.createEncryptor(config.getKey(), config.getIv());
		// With IV size 0, a 16-byte input encrypts to exactly 16 bytes and a 5-byte input throws
		// CryptoException.
		assertEquals(16, encryptor.process(new byte[16]).length);
		assertThrows(CryptoException.class, () -> encryptor.process(new byte[5]));
	}

	@Test
	void ecbModeNeedsNoIvAndRepeatsEqualBlocks() throws Exception {
		CipherConfig config = new CipherConfig();
		config.encryptMode = 0;
		config.generateKey();
		byte[] cipherText = config.createEncryptor(config.getKey(), null).process(new byte[16]);
		// Sixteen zero bytes form two equal 8-byte blocks, and in mode 0 they encrypt to two equal
		// halves.
		assertArrayEquals(java.util.Arrays.copyOf(cipherText, 8), java.util.Arrays.copyOfRange(cipherText, 8, 16));
	}
}
