/*
 * Abstract description of a cipher: its allowed key and block size ranges, its bit sizes and
 * modes, and its current key and IV. Subclasses generate the key and IV and build an encrypting or
 * decrypting CipherEngine.
 */
package RenleNor;

public abstract class CipherSpec {
	protected SizeRange[] keySizes;
	protected SizeRange[] blockSizes;
	protected int ivBits;
	protected int blockBits;
	protected int keyBits;
	protected int encryptMode;
	protected int macMode;
	private byte[] key;
	private byte[] iv;

	public void setKey(byte[] key) {
		// Stores the caller's array itself, not a copy.
		this.key = key;
	}

	public byte[] getKey() {
		return key;
	}

	public void setIv(byte[] iv) {
		this.iv = iv;
	}

	public byte[] getIv() {
		return iv;
	}

	public abstract void generateKey() throws CryptoException;

	public abstract void generateIv() throws CryptoException;

	public abstract CipherEngine createEncryptor(byte[] key, byte[] iv) throws CryptoException;

	public abstract CipherEngine createDecryptor(byte[] key, byte[] iv) throws CryptoException;
}
