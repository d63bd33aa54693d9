/*
 * Builds a small music database, points a SpannerSession at it, prints what SpannerMetaData
 * reports, then runs one parameterized query. The session properties must be filled before
 * SpannerMetaData is created, because the metadata object is built from that session. The metadata
 * calls come first: catalogs, tables, columns, primary keys, foreign keys, indexes. The query
 * comes last, on the same metadata object.
 */
package RenleNor;

/**
 * Starts the Spanner stand-in with a small database and reads it through SpannerMetaData.
 */
public class SpannerExample {
	public static void main(String[] args) throws Exception {
		// Try-with-resources closes the SpannerStandIn once printing ends, even when a call
		// throws.
		try (SpannerStandIn spanner = new SpannerStandIn("demo", "main")) {
			// The statements run in the given order, so Albums can reference Singers, and the
			// index and view come after the tables they name.
			spanner.addDatabase("music",
					"CREATE TABLE Singers (SingerId BIGINT PRIMARY KEY, Name VARCHAR(100) NOT NULL)",
					"CREATE TABLE Albums (AlbumId BIGINT PRIMARY KEY, SingerId BIGINT REFERENCES Singers (SingerId), Title VARCHAR(100))",
					"CREATE INDEX AlbumsByTitle ON Albums (Title)",
					"CREATE VIEW SingerAlbums AS SELECT s.Name, a.Title FROM Singers s JOIN Albums a ON a.SingerId = s.SingerId",
					"INSERT INTO Singers VALUES (1, 'Marc'), (2, 'Catalina')",
					"INSERT INTO Albums VALUES (10, 1, 'Total Junk'), (11, 1, 'Go, Go, Go'), (12, 2, 'Green')");
			SpannerSession session = new SpannerSession();
			// The endpoint is taken from the running SpannerStandIn, so the session talks to that
			// instance and not to a fixed address.
			session.properties.put("Endpoint", spanner.endpoint());
			session.properties.put("ProjectId", "demo");
			session.properties.put("InstanceId", "main");
			session.properties.put("Database", "music");
			SpannerMetaData metaData = new SpannerMetaData(session, null);

			for (DatabaseInfo database : metaData.getCatalogs()) {
				System.out.println("catalog " + database.getName() + " " + database.getAttribute("other:id") + " " + database.getAttribute("other:dialect"));
			}
			for (TableInfo table : metaData.getTables("music", "PUBLIC", null, null)) {
				System.out.println("table " + table.tableName + " " + table.tableType + " " + table.properties);
			}
			for (ColumnDescriptor column : metaData.getColumns("music", "PUBLIC", null, null)) {
				System.out.println("column " + column.tableName + "." + column.columnName + " " + column.typeName + " #" + column.position
						+ (column.isNullable ? " nullable" : "") + (column.isPrimary ? " primary" : "") + (column.isView ? " view" : ""));
			}
			for (PrimaryKeyInfo key : metaData.getPrimaryKeys("music", "PUBLIC", null)) {
				System.out.println("primary key " + key.tableName + "." + key.columnName + " " + key.keyName);
			}
			// Unlike the other listing calls, this one names the Albums table directly.
			for (ForeignKeyInfo key : metaData.getForeignKeys("music", "PUBLIC", "Albums", 1)) {
				System.out.println("foreign key " + key.fkTableName + "." + key.fkColumnName + " -> " + key.pkTableName + "." + key.pkColumnName);
			}
			for (IndexInfo index : metaData.getIndexes("music", "PUBLIC", null)) {
				System.out.println("index " + index.tableName + " " + index.indexName + " " + index.columnName + (index.nonUnique ? "" : " unique"));
			}
			// @singer is a named parameter; its value is put under the key "singer", without the
			// @.
			StatementHandle statement = metaData.createStatement(new ParsedSql("SELECT AlbumId, Title FROM Albums WHERE SingerId = @singer ORDER BY AlbumId"));
			ParameterValues parameters = new ParameterValues();
			parameters.put("singer", 1);
			ResultCursor rows = metaData.execute(statement, parameters, 0);
			while (rows.next()) {
				// Column 0 is asked for as java.sql.Types.BIGINT, while column 1 is printed as
				// getValue returns it.
				System.out.println("row " + rows.getValueAs(0, java.sql.Types.BIGINT) + " " + rows.getValue(1));
			}
		}
	}
}
