/*
 * Cipher settings fixed at 128-bit keys and 64-bit blocks and IVs. Key and IV generation size
 * their random bytes from these bit counts, and both factory methods pass the stored mode, MAC
 * mode, padding and block size into each new engine.
 */
package RenleNor;

public class CipherConfig extends CipherSpec {
	private int padding = 0;

	public CipherConfig() {
		this.keySizes = new SizeRange[] {new SizeRange(128, 128, 0)};
		this.blockSizes = new SizeRange[] {new SizeRange(64, 64, 0)};
		this.padding = 64;
		this.ivBits = 64;
		this.blockBits = 64;
		this.keyBits = 128;
		this.encryptMode = 1;
		this.macMode = 1;
	}

	@Override
	public void generateKey() throws CryptoException {
		// keyBits / 8 gives 16 random bytes for the default 128 bits.
		this.setKey(RandomBytes.next(this.keyBits / 8));
	}
	
	@Override
	public void generateIv() throws CryptoException {
		this.setIv(RandomBytes.next(this.ivBits / 8));
	}

	public void setIvSize(int bits) {
		this.padding = bits;
	}
	
	@Override
	public CipherEngine createDecryptor(byte[] key, byte[] iv) throws CryptoException {
		return new Decryptor(key, iv, this.encryptMode, this.macMode, this.padding, this.blockBits);
	}
	
	@Override
	public CipherEngine createEncryptor(byte[] key, byte[] iv) throws CryptoException {
		return new Encryptor(key, iv, this.encryptMode, this.macMode, this.padding, this.blockBits);
	}
}
