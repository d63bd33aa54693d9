/*
 * Reads and writes the shared QUIC long header over a PacketData cursor, and leaves each packet's
 * body to the subclass write and read methods. writeHeader and readHeader use the same field
 * order, so a header written by one reads back with the other. appendHeader formats the same
 * fields for display.
 */
package RenleNor;

/**
 * A QUIC long header: header byte, 4-byte version, then the destination and source connection
 * IDs, each after its length byte.
 */
abstract class BasePacket {
	protected int headerByte;
	protected int length;
	protected long version;
	protected byte[] destinationId = ByteConstants.EMPTY;
	protected byte[] sourceId = ByteConstants.EMPTY;

	public void setVersion(long version) {
		this.version = version;
	}

	protected void writeHeader(PacketData buffer) {
		buffer.writeByte(headerByte);
		buffer.writeInt((int) version);
		buffer.writeByte(destinationId.length);
		buffer.writeBytes(destinationId);
		buffer.writeByte(sourceId.length);
		buffer.writeBytes(sourceId);
	}

	protected void readHeader(PacketData buffer) {
		headerByte = buffer.readByte();
		// Masking keeps the 32-bit version unsigned: the bytes ff ff ff ff read as 4294967295, not
		// -1.
		version = buffer.readInt() & 0xFFFFFFFFL;
		destinationId = buffer.readBytes(buffer.readByte());
		sourceId = buffer.readBytes(buffer.readByte());
	}

	protected void appendHeader(StringBuilder builder) {
		builder.append(String.format("Version(%08x), DCID(%s), SCID(%s)", version, Hex.toHex(destinationId), Hex.toHex(sourceId)));
	}

	public abstract void write(PacketData buffer, PacketContext context);

	public abstract void read(PacketData buffer, PacketContext context);
}
