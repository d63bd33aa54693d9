/*
 * Wraps a JCE Blowfish Cipher that the constructor picks and initialises once; process then runs a
 * whole message through doFinal. The subclasses fix the direction. Security exceptions from setup
 * or processing are rethrown as CryptoException with the same message.
 */
package RenleNor;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Blowfish in CBC with the IV when encryptMode is 1, else ECB; PKCS5 padding when padding is
 * above 0, else none.
 */
public abstract class CipherEngine {
	private final Cipher cipher;

	CipherEngine(int cipherMode, byte[] key, byte[] iv, int encryptMode, int padding) throws CryptoException {
		try {
			cipher = Cipher.getInstance("Blowfish/" + (encryptMode == 1 ? "CBC" : "ECB") + (padding > 0 ? "/PKCS5Padding" : "/NoPadding"));
			SecretKeySpec keySpec = new SecretKeySpec(key, "Blowfish");
			if (encryptMode == 1) {
				// Only CBC takes the IV; in the ECB branch the iv argument is not read.
				cipher.init(cipherMode, keySpec, new IvParameterSpec(iv));
			} else {
				cipher.init(cipherMode, keySpec);
			}
		} catch (GeneralSecurityException e) {
			throw new CryptoException(e.getMessage(), e);
		}
	}

	public byte[] process(byte[] message) throws CryptoException {
		try {
			return cipher.doFinal(message);
		} catch (GeneralSecurityException e) {
			throw new CryptoException(e.getMessage(), e);
		}
	}
}
