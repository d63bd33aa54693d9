package RenleNor;

import java.util.Arrays;

/**
 * Session properties for Spanner, read from the properties table: Endpoint, ProjectId,
 * InstanceId, Database and Schema.
 */
public class SpannerSession extends SessionProperties implements SessionHandle {
	/**
	 * The value is cast, so a non-String value under this name throws ClassCastException.
	 */
	public String getProperty(String name) {
		return (String) properties.get(name);
	}

	public String getCatalog() {
		return getProperty("Database");
	}

	public String getSchema() {
		return getProperty("Schema");
	}

	/**
	 * Builds a new metadata reader without a delegate for every lookup.
	 */
	ProcedureList findProcedures(String catalog, String schema, String name) throws Exception {
		ProcedureList procedures = new ProcedureList();
		procedures.addAll(Arrays.asList(new SpannerMetaData(this, null).getProcedures(catalog, schema, name)));
		return procedures;
	}
}
