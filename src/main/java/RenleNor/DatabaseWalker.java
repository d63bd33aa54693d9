package RenleNor;

class DatabaseWalker {
	interface DatabaseAction {
		void run(DatabaseInfo database) throws Exception;
	}

	// runs the action on each database named catalog, ignoring case, or on all when catalog is null
	static void forEachDatabase(SpannerSession session, String catalog, DatabaseAction action) throws Exception {
		// Every call lists the catalogs anew through a new SpannerMetaData.
		for (DatabaseInfo database : new SpannerMetaData(session, null).getCatalogs()) {
			if (catalog == null || database.getName().equalsIgnoreCase(catalog)) {
				action.run(database);
			}
		}
	}
}
