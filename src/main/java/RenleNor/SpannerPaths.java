/*
 * Builds Spanner resource names and URLs from session properties:
 * projects/ProjectId/instances/InstanceId, the current database under it, and Endpoint joined to a
 * method name with a slash.
 */
package RenleNor;

class SpannerPaths {
	static String instancePath(SpannerSession session) {
		return "projects/" + session.getProperty("ProjectId") + "/instances/" + session.getProperty("InstanceId");
	}

	static String methodUrl(SpannerSession session, String method) {
		return session.getProperty("Endpoint") + "/" + method;
	}

	static byte[] serialize(ProtoMessage message) {
		return message.toByteArray();
	}

	static String databasePath(SpannerSession session, DatabaseInfo database) {
		return database.getAttribute("other:id");
	}

	/**
	 * ProjectId p, InstanceId i and Database music give projects/p/instances/i/databases/music.
	 */
	static String currentDatabasePath(SpannerSession session) {
		return instancePath(session) + "/databases/" + session.getProperty("Database");
	}
}
