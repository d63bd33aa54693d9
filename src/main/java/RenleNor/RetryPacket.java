/*
 * Retry packet read as a header, a token and a final 16-byte trailer, and written back as header,
 * token and trailer; length records the bytes it covers.
 */
package RenleNor;

class RetryPacket extends BasePacket {
	private byte[] retryInfo;
	private byte[] token;
	private byte[] trailer;
	
	public RetryPacket(long version) {
		retryInfo = ByteConstants.EMPTY;
		token = ByteConstants.EMPTY;
		trailer = ByteConstants.EMPTY;
		
		// the header byte depends on the protocol version
		headerByte = version == 1798521807L ? 192 : 240;
		setVersion(version);
	}
	
	public byte[] getRetryInfo() {
		return retryInfo;
	}
	
	public byte[] getToken() {
		return token;
	}
	
	public byte[] getTrailer() {
		return trailer;
	}
	
	@Override
	public void write(PacketData buffer, PacketContext context) {
		writeHeader(buffer);
		buffer.writeBytes(token);
		buffer.writeBytes(trailer);
		
		// This uses the buffer's absolute position, whereas read measures from where the packet
		// began.
		length = buffer.position();
	}

	@Override
	public void read(PacketData buffer, PacketContext context) {
		int startPos = buffer.position();

		readHeader(buffer);
		// retryInfo keeps a copy of the raw header bytes, from startPos up to the current
		// position.
		retryInfo = buffer.copyRange(startPos, buffer.position() - startPos);
		// Everything except the last 16 bytes is the token, so at least 16 bytes must follow the
		// header.
		token = buffer.readBytes(buffer.remaining() - 16);
		trailer = buffer.readRemaining();
		 
		length = buffer.position() - startPos;
	}
	
	@Override
	public String toString() {
		StringBuilder packetBuilder = new StringBuilder();
		packetBuilder.append("[RETRY      ] ");
		appendHeader(packetBuilder);

		packetBuilder.append(", Token(" + Hex.toHex(token) + ")");
		
		return packetBuilder.toString();
	}
}
