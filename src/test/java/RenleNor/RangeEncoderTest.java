/*
 * Round-trips RangeEncoder output through a small range decoder kept in this test's fields. 20000
 * skewed bits in four adaptive slots, interleaved with 2000 thirteen-bit direct values, must
 * decode unchanged, and the counted size must match the bytes written.
 */
package RenleNor;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.util.Random;
import org.junit.jupiter.api.Test;

class RangeEncoderTest {
	// an LZMA range decoder reading back what the encoder wrote
	private byte[] input;
	private int inputPos;
	private int range = -1;
	private int code;

	private int nextByte() {
		return input[inputPos++] & 0xFF;
	}

	private void normalize() {
		// Keeps range at or above 2^24: when its top byte is zero, one more input byte shifts into
		// code and range is multiplied by 256.
		if ((range & 0xFF000000) == 0) {
			code = (code << 8) | nextByte();
			range <<= 8;
		}
	}

	private int decodeBit(short[] probs, int index) {
		// bound scales range by the chance of a 0 in 2048ths. From range 0xFFFFFFFF at probability
		// 1024 it is 0x7FFFFC00, about half. The XORs make the comparison unsigned.
		int bound = (range >>> 11) * probs[index];
		int bit;
		if ((code ^ 0x80000000) < (bound ^ 0x80000000)) {
			range = bound;
			// The probability adapts by 1/32 of the gap: 1024 becomes 1056 after a 0 and 992 after
			// a 1.
			probs[index] += ((1 << 11) - probs[index]) >>> 5;
			bit = 0;
		} else {
			code -= bound;
			range -= bound;
			probs[index] -= probs[index] >>> 5;
			bit = 1;
		}
		normalize();
		return bit;
	}

	private int decodeDirectBits(int numBits) {
		int result = 0;
		for (int i = 0; i < numBits; i++) {
			range >>>= 1;
			// Each direct bit halves range. When code is below range, t is 1, code stays unchanged
			// and the bit is 0; otherwise range is subtracted from code and the bit is 1.
			int t = (code - range) >>> 31;
			code -= range & (t - 1);
			result = (result << 1) | (1 - t);
			normalize();
		}
		return result;
	}

	@Test
	void encodedBitsDecodeBackAndSizeIsCounted() throws Exception {
		Random random = new Random(7);
		int[] bits = new int[20000];
		int[] direct = new int[2000];
		for (int i = 0; i < bits.length; i++) {
			bits[i] = random.nextInt(10) < 8 ? 0 : 1;
		}
		for (int i = 0; i < direct.length; i++) {
			direct[i] = random.nextInt(1 << 13);
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		RangeEncoder encoder = new RangeEncoder();
		encoder.setStream(out);
		encoder.reset();
		short[] probs = new short[4];
		RangeEncoder.initProbs(probs);
		for (int i = 0; i < bits.length; i++) {
			encoder.encodeBit(probs, i % 4, bits[i]);
			if (i % 10 == 0) {
				encoder.encodeDirectBits(direct[i / 10], 13);
			}
		}
		// It is taken before flushing yet equals the final stream length, so the count already
		// includes the bytes the flushes write.
		long size = encoder.getProcessedSize();
		encoder.flushRange();
		encoder.flushStream();
		assertEquals(size, out.size());

		input = out.toByteArray();
		// Five bytes prime code; because code is an int it keeps only the last four, so the first
		// byte shifts out.
		for (int i = 0; i < 5; i++) {
			code = (code << 8) | nextByte();
		}
		short[] decodeProbs = new short[4];
		RangeEncoder.initProbs(decodeProbs);
		for (int i = 0; i < bits.length; i++) {
			assertEquals(bits[i], decodeBit(decodeProbs, i % 4), "bit " + i);
			if (i % 10 == 0) {
				assertEquals(direct[i / 10], decodeDirectBits(13), "direct " + i);
			}
		}
	}

	@Test
	void pricesAreInSixtyFourthsOfABit() {
		// Prices are in 64ths of a bit: a probability of 1024 in 2048 costs 64 for either bit. At
		// 1900 a 0 is likelier and so cheaper, and getPriceMatched takes the price of the bit it
		// is passed.
		assertEquals(64, RangeEncoder.getPriceZero(1024));
		assertEquals(64, RangeEncoder.getPriceOne(1024));
		assertTrue(RangeEncoder.getPriceZero(1900) < RangeEncoder.getPriceOne(1900));
		assertEquals(RangeEncoder.getPriceOne(1900), RangeEncoder.getPriceMatched(1900, 1));
		assertEquals(RangeEncoder.getPriceZero(1900), RangeEncoder.getPriceMatched(1900, 0));
	}
}
