/*
 * Builds a request message whose field 1 holds the parent resource name.
 */
package RenleNor;

class ListDatabasesRequest {
	private final ProtoMessage message = new ProtoMessage();

	void setParent(String parent) {
		message.set(1, parent);
	}

	ProtoMessage build() {
		return message;
	}
}
