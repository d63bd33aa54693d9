/*
 * Wraps a response message and turns each field 1 submessage into a DatabaseEntry, keeping their
 * order; when field 1 is absent the array is empty.
 */
package RenleNor;

import java.util.List;

class ListDatabasesResponse {
	private final ProtoMessage message;

	ListDatabasesResponse(ProtoMessage message) {
		this.message = message;
	}

	DatabaseEntry[] getDatabases() throws Exception {
		List<ProtoMessage> databases = message.getMessages(1);
		DatabaseEntry[] entries = new DatabaseEntry[databases.size()];
		for (int i = 0; i < entries.length; i++) {
			entries[i] = new DatabaseEntry(databases.get(i));
		}
		return entries;
	}
}
