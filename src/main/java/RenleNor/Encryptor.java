/*
 * CipherEngine fixed to Cipher.ENCRYPT_MODE; it passes the key, IV, mode and padding through.
 */
package RenleNor;

import javax.crypto.Cipher;

class Encryptor extends CipherEngine {
	Encryptor(byte[] key, byte[] iv, int encryptMode, int macMode, int padding, int blockBits) throws CryptoException {
		super(Cipher.ENCRYPT_MODE, key, iv, encryptMode, padding);
	}
}
