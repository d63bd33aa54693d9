package RenleNor;

/**
 * A database of ListDatabases: field 1 its resource name, field 10 its dialect.
 */
class DatabaseEntry {
	private final ProtoMessage database;

	DatabaseEntry(ProtoMessage database) {
		this.database = database;
	}

	String getId() {
		return database.getString(1);
	}

	String getName() {
		// The text after the last '/', or the whole id when there is none:
		// "projects/p/instances/i/databases/music" gives "music".
		return getId().substring(getId().lastIndexOf('/') + 1);
	}

	String getDialect() {
		// Any other value, an unset field (0) included, reads as GoogleSQL.
		return database.getLong(10) == 2 ? "PostgreSQL" : "GoogleSQL";
	}
}
