/*
 * Range encoder that writes adaptive-probability bits and fixed-probability direct bits to an
 * output stream. low is a long so that a carry past 32 bits stays visible, range is treated as
 * unsigned, and cache with cacheSize holds bytes that a later carry may still change. Call
 * setStream and reset first and flushRange last.
 */
package RenleNor;

import java.io.IOException;
import java.io.OutputStream;

public class RangeEncoder {
	
	OutputStream out;
	long low;
	int range;
	int cacheSize;
	int cache;
	long bytesWritten;
	
	private static final int[] priceTable = new int[512];

	// Precomputes the cost of encoding a bit, in 1/64 bit units, indexed by probability >>> 2
	static {
		int numBits = 9;
		for (int bit = numBits - 1; bit >= 0; bit--) {
			int start = 1 << (numBits - bit - 1);
			int end = 1 << (numBits - bit);

			// For bit 0 and j = 256 the price is (256 << 6) >>> 8 = 64, one whole bit; index 1
			// gets 512 + 64 = 576.
			for (int j = start; j < end; j++)
				priceTable[j] = (bit << 6) + (((end - j) << 6) >>> (numBits - bit - 1));
		}
	}
	
	public RangeEncoder() {
	}
	
	public void setStream(OutputStream stream) {
		this.out = stream;
	}
	
	public void releaseStream() {
		this.out = null;
	}
	
	public void reset() {
		bytesWritten = 0;
		low = 0;
		range = -1;
		cacheSize = 1;
		cache = 0;
	}
	
	public void flushRange() throws IOException {
		for (int i = 0; i < 5; i++)
			shiftLow();
	}
	
	public void flushStream() throws IOException {
		out.flush();
	}
	
	public void shiftLow() throws IOException {
		int carry = (int) (low >>> 32);
        // When the top byte is 0xFF and there is no carry, that byte joins the cache run instead,
        // because a later carry would change it.
        if (carry != 0 || low < 0xFF000000L) {
          bytesWritten += cacheSize;
          int temp = cache;
          do {
            // OutputStream.write keeps only the low 8 bits, so a carry turns each held 0xFF into
            // 0x00 and raises the cached byte by one.
            out.write(temp + carry);
            temp = 0xFF;
          } while (--cacheSize != 0);
          cache = (int) (low) >>> 24;
        }
        cacheSize++;
        low = (low & 0x00FFFFFF) << 8;
	}
	
	public void encodeDirectBits(int value, int numBits) throws IOException {
		for (int bit = numBits - 1; bit >= 0; bit--) {
			range >>>= 1;
			if (((value >>> bit) & 1) == 1)
				low += range;
			if ((range & 0xFF000000) == 0) {
				range <<= 8;
				shiftLow();
			}
		}	
	}
	
	public long getProcessedSize() {
		return cacheSize + bytesWritten + 4;
	}
	
	public static void initProbs(short[] probs) {
		for (int i = 0; i < probs.length; i++)
			probs[i] = (1 << 10);
	}
	
	public void encodeBit(short[] probs, int index, int symbol) throws IOException {
		int prob = probs[index];
		int newBound = (range >>> 11) * prob;

		if (symbol == 0) {
			range = newBound;
			// Example: prob 1024 (the even odds set by initProbs on the 11-bit scale) and symbol 0
			// give 1024 + 32 = 1056.
			probs[index] = (short) (prob + (((1 << 11) - prob) >>> 5));
		} else {
			// The mask reads newBound as unsigned, because the product can exceed int range when
			// range is large.
			low += newBound & 0xFFFFFFFFL;
			range -= newBound;
			probs[index] = (short) (prob - (prob >>> 5));
		}
		if ((range & 0xFF000000) == 0) {
			range <<= 8;
			shiftLow();
		}
	}
	
	// Price of encoding the given bit with the given probability
	public static int getPriceMatched(int prob, int bit) {
		// For bit 0 this indexes by prob. For bit 1, (prob - 1) ^ -1 equals -prob, which the mask
		// turns into 2048 - prob, the chance of a one.
		return priceTable[((prob - bit ^ -bit) & 0x7FF) >>> 2];
	}
	
	public static int getPriceZero(int prob) {
		return priceTable[prob >>> 2];
	}
	
	public static int getPriceOne(int prob) {
		return priceTable[((1 << 11) - prob) >>> 2];
	}
}
