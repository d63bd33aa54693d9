/*
 * Sequential big-endian reader and writer over a wrapped byte array, with one position shared by
 * reads and writes. readByte returns 0 to 255. copyRange reads the backing array without moving
 * the position. Going past the end throws ByteBuffer's underflow or overflow exception.
 */
package RenleNor;

import java.nio.ByteBuffer;
import java.util.Arrays;

class PacketData {
	private final ByteBuffer buffer;

	PacketData(byte[] data) {
		buffer = ByteBuffer.wrap(data);
	}

	int position() {
		return buffer.position();
	}

	int remaining() {
		return buffer.remaining();
	}

	int readByte() {
		return buffer.get() & 0xFF;
	}

	int readInt() {
		return buffer.getInt();
	}

	byte[] readBytes(int count) {
		byte[] bytes = new byte[count];
		buffer.get(bytes);
		return bytes;
	}

	byte[] readRemaining() {
		return readBytes(remaining());
	}

	byte[] copyRange(int start, int length) {
		return Arrays.copyOfRange(buffer.array(), start, start + length);
	}

	void writeByte(int value) {
		buffer.put((byte) value);
	}

	void writeInt(int value) {
		buffer.putInt(value);
	}

	void writeBytes(byte[] bytes) {
		buffer.put(bytes);
	}
}
