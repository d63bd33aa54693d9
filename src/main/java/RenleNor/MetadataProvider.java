/*
 * Contract for a source of database metadata and SQL execution. It lists catalogs, schemas,
 * tables, columns, keys, indexes, procedures and functions, each returned as an array and narrowed
 * by catalog and name patterns. It creates, describes, runs and closes statements, and it manages
 * the connection and transactions. A provider may hand work to another provider, which
 * getDelegateProvider returns and isDelegating reports.
 */
package RenleNor;

public interface MetadataProvider {
	MetadataProvider getDelegateProvider() throws Exception;

	boolean isDelegating() throws Exception;

	DatabaseInfo[] getCatalogs() throws Exception;

	SchemaInfo[] getSchemas(String catalog) throws Exception;

	TableInfo[] getTables(String catalog, String schemaPattern, String tableNamePattern, String[] tableTypes) throws Exception;

	ColumnDescriptor[] getColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws Exception;

	PrimaryKeyInfo[] getPrimaryKeys(String catalog, String schemaPattern, String tableNamePattern) throws Exception;

	/**
	 * Unlike the pattern methods, this takes plain schema and table names.
	 */
	ForeignKeyInfo[] getForeignKeys(String catalog, String schema, String table, int direction) throws Exception;

	IndexInfo[] getIndexes(String catalog, String schema, String table) throws Exception;

	ProcedureInfo[] getProcedures(String catalog, String schemaPattern, String procedureNamePattern) throws Exception;

	ProcedureColumnInfo[] getProcedureColumns(String catalog, String schemaPattern, String procedureNamePattern) throws Exception;

	ProcedureInfo[] getFunctions(String catalog, String schemaPattern, String procedureNamePattern) throws Exception;

	ProcedureColumnInfo[] getFunctionColumns(String catalog, String schemaPattern, String procedureNamePattern) throws Exception;

	StatementHandle createStatement(ParsedSql parsedSql) throws Exception;

	ParameterMetadata describeParameters(StatementHandle statement) throws Exception;

	/**
	 * flags is a bit of options; SpannerExample passes 0.
	 */
	ResultCursor execute(StatementHandle statement, ParameterValues parameters, int flags) throws Exception;

	void checkConnection() throws Exception;

	void open() throws Exception;

	void close() throws Exception;

	void reset() throws Exception;

	void setAutoCommit(boolean flag) throws Exception;

	void commit() throws Exception;

	void rollback() throws Exception;

	void endTransaction() throws Exception;

	void setIsolationLevel(int level) throws Exception;

	void closeStatement(StatementHandle statement) throws Exception;
}
