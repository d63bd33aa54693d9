/*
 * Carries one statement for a database resource: its parsed SQL, the SQL text to send, a
 * metadata-query flag and bound parameters. prepareExecution overwrites sql with the parsed text,
 * replacing any value given to setSql.
 */
package RenleNor;

class SpannerStatement implements StatementHandle {
	final ParsedSql parsedSql;
	// the database's resource name
	final String resource;
	boolean metadataQuery;
	String sql;
	ParameterValues parameters;

	SpannerStatement(SpannerSession session, ParsedSql parsedSql, String resource) {
		this.parsedSql = parsedSql;
		this.resource = resource;
	}

	void setMetadataQuery(boolean metadataQuery) {
		this.metadataQuery = metadataQuery;
	}

	void setSql(String sql) {
		this.sql = sql;
	}

	public ParsedSql getParsedSql() {
		return parsedSql;
	}

	public void setParameters(ParameterValues parameters) {
		this.parameters = parameters;
	}

	void prepareExecution() {
		sql = parsedSql.getSql();
	}
}
