package RenleNor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The messages of a gRPC response body, each framed by a flag byte and a 4-byte length.
 */
class RpcResponse {
	private final List<ProtoMessage> messages = new ArrayList<>();

	RpcResponse(byte[] body) throws IOException {
		PacketData data = new PacketData(body);
		// Fewer than 5 bytes left ends the loop; the flag byte is read and dropped.
		while (data.remaining() >= 5) {
			data.readByte();
			// A frame length beyond what remains throws BufferUnderflowException.
			messages.add(new ProtoMessage(data.readBytes(data.readInt())));
		}
	}

	List<ProtoMessage> getMessages() {
		return messages;
	}
}
