/*
 * Answers driver metadata and query requests against Spanner. Catalogs come from the database
 * admin ListDatabases RPC for the session's instance. Schemas, tables, columns, primary keys,
 * foreign keys and indexes are found by running an SQL template from MetadataQueries in every
 * database that DatabaseWalker matches for the catalog; each result row becomes an info object,
 * and the per-database lists are merged. Statements run through the one SpannerClient built in the
 * constructor, and transaction calls go to the optional delegate provider. Procedures and
 * functions are reported as empty.
 */
package RenleNor;

import java.sql.DatabaseMetaData;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Hashtable;

public class SpannerMetaData implements MetadataProvider {
    /**
     * The SpannerSession cast from the constructor's context; every query and RPC below uses it.
     */
    private final SpannerSession session;
    private final MetadataProvider delegate;
    /**
     * One client per provider, built from the session and reused for all metadata and user
     * queries.
     */
    private final SpannerClient adminClient;

    public SpannerMetaData(SessionHandle context, MetadataProvider delegate) throws DriverException {
        // The context must be a SpannerSession, otherwise the cast throws ClassCastException.
        this.session = (SpannerSession) context;
        this.delegate = delegate;
        this.adminClient = new SpannerClient(session);
    }

    /**
     * Returns null, and isDelegating returns false, whatever delegate was passed in; the delegate
     * is consulted only for parameter description and transaction calls.
     */
    @Override
    public MetadataProvider getDelegateProvider() throws Exception {
        return null;
    }

    @Override
    public boolean isDelegating() throws Exception {
        return false;
    }

    @Override
    public DatabaseInfo[] getCatalogs() throws Exception {
        session.getProperty("Database");

        // The request names the session's instance as its parent, and the same instance path is
        // passed as the call's resource.
        ListDatabasesRequest builder = new ListDatabasesRequest();
        builder.setParent(SpannerPaths.instancePath(session));
        String method = SpannerPaths.methodUrl(session, "google.spanner.admin.database.v1.DatabaseAdmin/ListDatabases");
        byte[] request = SpannerPaths.serialize(builder.build());
        String resource = SpannerPaths.instancePath(session);
        RpcResponse output = SpannerClient.call(session, method, request, resource);

        // Only the first returned message is read, and it holds the whole database list.
        ListDatabasesResponse response =
                new ListDatabasesResponse((ProtoMessage) output.getMessages().get(0));
        DatabaseEntry[] items = response.getDatabases();

        DatabaseInfo[] result = new DatabaseInfo[items.length];
        for (int i = 0; i < items.length; i++) {
            // Attributes form a flat list of alternating names and values: "other:id", id,
            // "other:dialect", dialect. An empty database list yields an empty array.
            ArrayList dbattrs = new ArrayList();
            dbattrs.add("other:id");
            dbattrs.add(items[i].getId());
            dbattrs.add("other:dialect");
            dbattrs.add(items[i].getDialect());
            result[i] = new DatabaseInfo(items[i].getName(), dbattrs);
        }

        return result;
    }

    @Override
    public SchemaInfo[] getSchemas(String catalog) throws Exception {
        SchemaList queryResult = new SchemaList();

        // DatabaseWalker calls the lambda once for each database that matches catalog, and each
        // database's rows are appended to one shared list.
        DatabaseWalker
                .forEachDatabase(
                        session,
                        catalog, database -> queryResult.addAll(querySchemas(database, catalog))
                );

        return queryResult.toArray();
    }

    private SchemaList querySchemas(DatabaseInfo dbInfo, String schemaPattern)
            throws Exception {
        SchemaList items = new SchemaList();

        // Template 0 is filled with the pattern argument and the session's current schema, and its
        // last two slots are null. The template index differs per lookup: 0 schemas, 1 tables, 2
        // columns, 3 indexes, 4 primary keys, 5 foreign keys.
        String sql = MetadataSql.format(MetadataQueries.getTemplate(session, dbInfo, 0), schemaPattern,
                session.getSchema(), null, null);

        // Each query targets the path of the database being walked, not the session's default
        // database.
        String database = SpannerPaths.databasePath(session, dbInfo);
        SpannerStatement statement = new SpannerStatement(session, null,
                database);
        statement.setMetadataQuery(true);
        statement.setSql(sql);

        ResultCursor rs = adminClient
                .executeQuery(statement);
        // The finally block closes the cursor even if mapping a row throws; every lookup below
        // follows the same pattern.
        try {
            while (rs.next()) {
                // Result column 0 holds the catalog and column 1 the schema name.
                String catalog = (String) rs.getValue(0);
                String schemaName = (String) rs.getValue(1);

                SchemaInfo schema =
                        new SchemaInfo(catalog, schemaName, null);
                items.add(schema);
            }
        } finally {
            rs.close();
        }

        return items;
    }

    @Override
    public TableInfo[] getTables(String catalog, String schemaPattern, String tableNamePattern,
                                        String[] tableTypes) throws Exception {
        TableList queryResult = new TableList();

        DatabaseWalker.forEachDatabase(session, catalog, database ->
                queryResult.addAll(queryTables(database, catalog, schemaPattern, tableNamePattern, tableTypes)));

        return queryResult.toArray();
    }

    private TableList queryTables(DatabaseInfo dbInfo, String catalog,
                                                String schemaPattern, String tableNamePattern, String[] tableTypes) throws Exception {
        TableList result = new TableList();

        String sql = MetadataSql.format(MetadataQueries.getTemplate(session, dbInfo, 1), catalog,
                schemaPattern, tableNamePattern, tableTypes);

        String database = SpannerPaths.databasePath(session, dbInfo);
        SpannerStatement statement = new SpannerStatement(session, null,
                database);
        statement.setMetadataQuery(true);
        statement.setSql(sql);

        ResultCursor rs = adminClient
                .executeQuery(statement);
        try {
            String schemaName;
            String tableName;
            String tableType;
            Hashtable ptable;

            while (rs.next()) {
                String tcat = (String) rs.getValue(0);
                schemaName = (String) rs.getValue(1);
                tableName = (String) rs.getValue(2);
                tableType = (String) rs.getValue(3);
                // Columns 0 to 3 are catalog, schema, table name and type. The remaining fields
                // start as null or false, and properties are attached below.
                TableInfo nti =
                        new TableInfo(tcat, schemaName, tableName,
                                tableType, null, null, false, null);
                ptable = new Hashtable();

                // IsStandardTable is "true" only for the two schemas that isSystemSchema
                // recognises, INFORMATION_SCHEMA and SPANNER_SYS.
                ptable.put("IsStandardTable",

                        isSystemSchema(schemaName) ? "true" : "false"
                );

                // Views are marked read-only and tables fully writable; any other table type gets
                // no Is*able entries.
                if (DriverUtil.textEquals("VIEW", tableType)) {
                    ptable.put("IsInsertable", "false");
                    ptable.put("IsUpdateable", "false");
                    ptable.put("IsDeletable", "false");
                } else if (DriverUtil.textEquals("TABLE", tableType)) {
                    ptable.put("IsInsertable", "true");
                    ptable.put("IsUpdateable", "true");
                    ptable.put("IsDeletable", "true");
                }

                // The info returned by withProperties replaces nti, so that version is the one
                // added.
                nti = TableInfo.withProperties(nti, ptable);
                result.add(nti);
            }
        } finally {
            rs.close();
        }

        return result;
    }

    @Override
    public ColumnDescriptor[] getColumns(String catalog, String schemaPattern,
                                         String tableNamePattern, String columnNamePattern) throws Exception {
        ColumnList queryResult = new ColumnList();

        DatabaseWalker
                .forEachDatabase(
                        session,
                        catalog, database -> queryResult.addAll(queryColumns(database, catalog, schemaPattern, tableNamePattern, columnNamePattern))
                );

        return queryResult.toArray();
    }

    private ColumnList queryColumns(DatabaseInfo dbInfo, String catalog,
                                                 String schemaPattern, String tableNamePattern, String columnNamePattern)
            throws Exception {
        ColumnList items = new ColumnList();

        String sql = MetadataSql.format(MetadataQueries.getTemplate(session, dbInfo, 2), catalog,
                schemaPattern, tableNamePattern, null);

        String schemaName;
        String tableType;
        boolean isView;
        boolean isStandardTable;
        String database = SpannerPaths.databasePath(session, dbInfo);
        SpannerStatement statement = new SpannerStatement(session, null,
                database);
        statement.setMetadataQuery(true);
        statement.setSql(sql);

        ResultCursor rs = adminClient
                .executeQuery(statement);
        try {
            while (rs.next()) {
                // Column 2 is the schema and column 8 the table type.
                schemaName = (String) rs.getValue(2);
                tableType = (String) rs.getValue(8);
                isView = DriverUtil.textEquals(tableType, "VIEW");
                isStandardTable = isSystemSchema(schemaName);

                // With the PostgreSQL dialect, rows from pg_catalog are dropped before any column
                // is built.
                if (DriverUtil.textEquals(session.getProperty("DatabaseDialect"), "PostgreSQL") &&
                        DriverUtil.textEquals(schemaName, "pg_catalog")) {
                    continue;
                }

                // Column 0 is a 1-based ordinal string turned into a 0-based one, so "1" becomes
                // position 0. Columns 5 and 4 are passed in that order.
                ColumnDescriptor rci =
                        MetadataSql.createColumn(

                                DriverUtil.parseInt((String) rs.getValue(0)) - 1, (String) rs.getValue(1),
                                (String) rs.getValue(2), (String) rs.getValue(3), (String) rs.getValue(5),
                                (String) rs.getValue(4), (String) rs.getValue(6), (String) rs.getValue(7),
                                isView, isStandardTable
                        );
                items.add(rci);
            }
        } finally {
            rs.close();
        }

        return items;
    }

    @Override
    public PrimaryKeyInfo[] getPrimaryKeys(String catalog, String schemaPattern,
                                         String tableNamePattern) throws Exception {
        PrimaryKeyList queryResult = new PrimaryKeyList();

        DatabaseWalker.forEachDatabase(session, catalog, database ->
                queryResult.addAll(queryPrimaryKeys(database, catalog, schemaPattern, tableNamePattern)));

        return queryResult.toArray();
    }

    private PrimaryKeyList queryPrimaryKeys(DatabaseInfo dbInfo, String catalog,
                                                     String schemaPattern, String tableNamePattern) throws Exception {
        PrimaryKeyList items = new PrimaryKeyList();

        String sql = MetadataSql.format(MetadataQueries.getTemplate(session, dbInfo, 4),
                catalog, schemaPattern, tableNamePattern, null);

        String database = SpannerPaths.databasePath(session, dbInfo);
        SpannerStatement statement = new SpannerStatement(
                session, null, database);
        statement.setMetadataQuery(true);
        statement.setSql(sql);

        ResultCursor rs = adminClient
                .executeQuery(statement);
        try {
            while (rs.next()) {
                // Column 0 goes through DriverUtil.parseShort, and columns 1 to 5 are passed as
                // strings in result order.
                PrimaryKeyInfo pki =
                        new PrimaryKeyInfo(
                                DriverUtil.parseShort((String) rs.getValue(0), (short) 1),
                                (String) rs.getValue(1), (String) rs.getValue(2), (String) rs
                                .getValue(3), (String) rs.getValue(4), (String) rs.getValue(5), null
                        );
                items.add(pki);
            }
        } finally {
            rs.close();
        }

        return items;
    }

    @Override
    public ForeignKeyInfo[] getForeignKeys(String catalog, String schema, String table,
                                       int direction) throws Exception {
        ForeignKeyList queryResult = new ForeignKeyList();

        DatabaseWalker.forEachDatabase(session, catalog, database ->
                queryResult.addAll(queryForeignKeys(database, catalog, schema, table, direction)));

        return queryResult.toArray();
    }

    public ForeignKeyList queryForeignKeys(
            DatabaseInfo dbInfo, String catalog, String schema, String table,
            int direction) throws Exception {
        ForeignKeyList items = new ForeignKeyList();
        // Direction 1 binds schema and table to the foreign-key side (fkschemaName, fktableName);
        // any other value binds them to the primary-key side.
        String schemaParam =
                (direction == 1 ? "fkschemaName"
                        : "pkschemaName");
        String tableParam =
                (direction == 1 ? "fktableName"
                        : "pktableName");

        String sql = MetadataSql.formatNamed(MetadataQueries.getTemplate(session, dbInfo, 5),
                "fkCatalogName", catalog, schemaParam, schema, tableParam, table,
                null);

        String database = SpannerPaths.databasePath(session, dbInfo);
        SpannerStatement statement = new SpannerStatement(
                session, null, database);
        statement.setMetadataQuery(true);
        statement.setSql(sql);

        ResultCursor rs = adminClient
                .executeQuery(statement);
        try {
            while (rs.next()) {
                // Column 0 is parsed as a short, and columns 1 to 10 map in order onto the key
                // fields; deferrability is always importedKeyNotDeferrable.
                ForeignKeyInfo fki =
                        new ForeignKeyInfo(

                                DriverUtil.parseShort((String) rs.getValue(0), (short) 1),
                                (String) rs.getValue(1), (String) rs.getValue(2), (String) rs
                                .getValue(3), (String) rs.getValue(4), (String) rs.getValue(5),
                                (String) rs.getValue(6), (String) rs.getValue(7),
                                (String) rs.getValue(8), (String) rs.getValue(9),
                                (String) rs.getValue(10), DatabaseMetaData.importedKeyNotDeferrable,
                                null
                        );

                items.add(fki);
            }
        } finally {
            rs.close();
        }

        return items;
    }

    @Override
    public IndexInfo[] getIndexes(String catalog, String schema, String table)
            throws Exception {
        IndexList queryResult = new IndexList();

        DatabaseWalker.forEachDatabase(session, catalog, database ->
                queryResult.addAll(queryIndexes(database, catalog, schema, table)));

        return queryResult.toArray();
    }

    public IndexList queryIndexes(DatabaseInfo dbInfo, String catalog,
                                            String schema, String table) throws Exception {
        IndexList items = new IndexList();

        String sql =
                MetadataSql.format(MetadataQueries.getTemplate(session, dbInfo, 3),
                        catalog, schema, table, null);

        String database = SpannerPaths.databasePath(session, dbInfo);
        SpannerStatement statement = new SpannerStatement(session, null,
                database);
        statement.setMetadataQuery(true);
        statement.setSql(sql);

        ResultCursor rs = adminClient
                .executeQuery(statement);
        try {
            while (rs.next()) {
                // Columns 5 and 6 are unboxed from Boolean and column 9 from Long, so a null in
                // any of them throws NullPointerException. Column 7 is not read, and 1 is passed
                // in its place. intValue keeps only the low 32 bits of column 9.
                IndexInfo ii =
                        new IndexInfo((String) rs.getValue(0), (String) rs.getValue(1),
                                (String) rs.getValue(2), (String) rs.getValue(3),
                                (String) rs.getValue(4), ((Boolean) rs.getValue(5)).booleanValue(),
                                ((Boolean) rs.getValue(6)).booleanValue(),
                                1, (String) rs.getValue(8),
                                ((Long) rs.getValueAs(9,
                                        Types.BIGINT)).intValue(), null
                        );
                items.add(ii);
            }
        } finally {
            rs.close();
        }

        return items;
    }

    @Override
    public ProcedureInfo[] getProcedures(String catalog, String schemaPattern,
                                            String procedureNamePattern) throws Exception {
        // No query is run, so procedures, functions and their columns are always returned as empty
        // arrays.
        return new ProcedureInfo[0];
    }

    @Override
    public ProcedureColumnInfo[] getProcedureColumns(String catalog, String schemaPattern,
                                                String procedureNamePattern) throws Exception {
        return new ProcedureColumnInfo[0];
    }

    @Override
    public ProcedureInfo[] getFunctions(String catalog, String schemaPattern, String procedureNamePattern)
            throws Exception {
        return new ProcedureInfo[0];
    }

    @Override
    public ProcedureColumnInfo[] getFunctionColumns(String catalog, String schemaPattern,
                                                String procedureNamePattern) throws Exception {
        return new ProcedureColumnInfo[0];
    }

    @Override
    public StatementHandle createStatement(ParsedSql parsedSql) throws Exception {
        // When the Database property is set, the statement is bound to the current database path;
        // otherwise it carries no resource.
        if (!DriverUtil.isEmpty(session.getProperty("Database"))) {
            String resource = SpannerPaths.currentDatabasePath(session);
            return new SpannerStatement(session, parsedSql, resource);
        } else {
            return new SpannerStatement(session, parsedSql, null);
        }
    }

    @Override
    public ParameterMetadata describeParameters(StatementHandle statement) throws Exception {
        // Without a delegate, no parameter metadata is available and null is returned.
        if (delegate != null) {
            return delegate.describeParameters(statement);
        }
        return null;
    }

    @Override
    public ResultCursor execute(StatementHandle statement, ParameterValues parameters, int flags) throws Exception {
        ParsedSql parsedSql = statement.getParsedSql();
        // Only calls parsed as stored procedures are checked. The three OAuth procedure names are
        // exempt; any other name must be found in the session's current catalog and schema,
        // otherwise error 393220 is thrown before anything runs.
        if (parsedSql != null && parsedSql.getCallInfo().isStoredProcedure()) {
            String procedureName = SqlNames.procedureName(parsedSql.getCallInfo());
            if (!DriverUtil.arrayContains(new String[]{"GetOAuthAuthorizationURL", "GetOAuthAccessToken",
                    "RefreshOAuthAccessToken"}, procedureName, true)) {
                if (!session.findProcedures(session.getCatalog(),
                        session.getSchema(), procedureName).hasProcedure(procedureName)) {
                    throw ErrorFactory
                            .create(
                                    393220,
                                    ErrorCategory.SQL, "<{0}> is not a valid stored procedure.",
                                    new Object[]{procedureName}
                            );
                }
            }
        }

        // The statement must be a SpannerStatement, such as one from createStatement, or the casts
        // throw ClassCastException. Parameters are set before prepareExecution.
        statement.setParameters(parameters);
        ((SpannerStatement) statement).prepareExecution();

        // The cursor is returned open, unlike in the metadata lookups, so the caller owns it.
        return adminClient.executeQuery((SpannerStatement) statement);
    }

    @Override
    public void checkConnection() throws Exception {
        // Runs SELECT 1 in each database matched by the session's catalog and closes the cursor at
        // once; only whether the query runs matters.
        DatabaseWalker.forEachDatabase(session, session.getCatalog(), database -> {
            String resource = SpannerPaths.databasePath(session, database);
            SpannerStatement statement = new SpannerStatement(session, null, resource);
            statement.setSql("SELECT 1");
            adminClient.executeQuery(statement).close();
        });
    }

    /**
     * open, close and reset do nothing; the client and session are not released here.
     */
    @Override
    public void open() throws Exception {

    }

    @Override
    public void close() throws Exception {
    }

    @Override
    public void reset() throws Exception {
    }

    @Override
    public void setAutoCommit(boolean flag) throws Exception {
        // This transaction call, like the other four, is forwarded only when a delegate exists;
        // without one it does nothing.
        if (delegate != null) {
            delegate.setAutoCommit(flag);
        }
    }

    @Override
    public void commit() throws Exception {
        if (delegate != null) {
            delegate.commit();
        }
    }

    @Override
    public void rollback() throws Exception {
        if (delegate != null) {
            delegate.rollback();
        }
    }

    @Override
    public void endTransaction() throws Exception {
        if (delegate != null) {
            delegate.endTransaction();
        }
    }

    @Override
    public void setIsolationLevel(int level) throws Exception {
        if (delegate != null) {
            delegate.setIsolationLevel(level);
        }
    }

    /**
     * No per-statement cleanup is done.
     */
    @Override
    public void closeStatement(StatementHandle statement) throws Exception {

    }

    /**
     * Used for the IsStandardTable property of tables and for the isStandardTable flag of columns.
     */
    public boolean isSystemSchema(String schema) {
        return DriverUtil.textEquals(schema, "INFORMATION_SCHEMA") ||
                DriverUtil.textEquals(schema, "SPANNER_SYS");
    }
}
