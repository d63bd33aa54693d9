/*
 * Wraps a protobuf UnknownFieldSet, so messages can be built and read by field number without
 * generated classes. Each set call rebuilds the immutable set with one more value merged into the
 * field, so repeated calls on one number append values. The getters read a field's first value.
 * getMessages parses every length-delimited value of a field as a nested message.
 */
package RenleNor;

import com.google.protobuf.ByteString;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A protobuf message read and built by field number.
 */
class ProtoMessage {
	private UnknownFieldSet fields;

	ProtoMessage() {
		fields = UnknownFieldSet.getDefaultInstance();
	}

	ProtoMessage(byte[] data) throws IOException {
		fields = UnknownFieldSet.parseFrom(data);
	}

	// adds a String, a nested ProtoMessage or a whole number (a varint); a repeated field takes
	// one call per value
	ProtoMessage set(int number, Object value) {
		UnknownFieldSet.Field.Builder field = UnknownFieldSet.Field.newBuilder();
		if (value instanceof ProtoMessage) {
			// A nested message is stored as its serialized bytes.
			field.addLengthDelimited(((ProtoMessage) value).fields.toByteString());
		} else if (value instanceof String) {
			field.addLengthDelimited(ByteString.copyFromUtf8((String) value));
		} else {
			// Any other value must be a Number or this throws ClassCastException; a Boolean is not
			// a Number, which is why callers pass 1 or 0.
			field.addVarint(((Number) value).longValue());
		}
		fields = UnknownFieldSet.newBuilder(fields).mergeField(number, field.build()).build();
		return this;
	}

	boolean has(int number) {
		return fields.hasField(number);
	}

	String getString(int number) {
		List<ByteString> values = fields.getField(number).getLengthDelimitedList();
		// An absent field gives null.
		return values.isEmpty() ? null : values.get(0).toStringUtf8();
	}

	long getLong(int number) {
		List<Long> values = fields.getField(number).getVarintList();
		// An absent field gives 0, the same as a stored zero.
		return values.isEmpty() ? 0 : values.get(0);
	}

	List<ProtoMessage> getMessages(int number) throws IOException {
		List<ProtoMessage> messages = new ArrayList<>();
		for (ByteString value : fields.getField(number).getLengthDelimitedList()) {
			messages.add(new ProtoMessage(value.toByteArray()));
		}
		return messages;
	}

	byte[] toByteArray() {
		return fields.toByteArray();
	}
}
