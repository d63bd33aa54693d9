/*
 * CipherEngine fixed to Cipher.DECRYPT_MODE; it passes the key, IV, mode and padding through.
 */
package RenleNor;

import javax.crypto.Cipher;

class Decryptor extends CipherEngine {
	Decryptor(byte[] key, byte[] iv, int encryptMode, int macMode, int padding, int blockBits) throws CryptoException {
		super(Cipher.DECRYPT_MODE, key, iv, encryptMode, padding);
	}
}
