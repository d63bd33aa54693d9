/*
 * Runs SpannerMetaData against the server object created in start for project p and instance i,
 * which holds the databases music and other and is closed after all tests. Each metaData call
 * builds a fresh SpannerSession with Endpoint, ProjectId, InstanceId and Database set. The tests
 * cover catalogs, schemas, tables, columns, keys, indexes, a parameterised query, error codes,
 * connection checks and delegation of transaction calls.
 */
package RenleNor;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SpannerMetaDataTest {
	static SpannerStandIn spanner;

	@BeforeAll
	static void start() throws Exception {
		spanner = new SpannerStandIn("p", "i");
		// music holds Singers, Albums referencing Singers, an index on Albums.Title, the view
		// Titles and two rows in each table.
		spanner.addDatabase("music",
				"CREATE TABLE Singers (SingerId BIGINT PRIMARY KEY, Name VARCHAR(50) NOT NULL)",
				"CREATE TABLE Albums (AlbumId BIGINT PRIMARY KEY, SingerId BIGINT REFERENCES Singers (SingerId), Title VARCHAR(50))",
				"CREATE INDEX AlbumsByTitle ON Albums (Title)",
				"CREATE VIEW Titles AS SELECT Title FROM Albums",
				"INSERT INTO Singers VALUES (1, 'Marc'), (2, 'Cat')",
				"INSERT INTO Albums VALUES (10, 1, 'Junk'), (11, 2, 'Green')");
		spanner.addDatabase("other", "CREATE TABLE Notes (NoteId BIGINT PRIMARY KEY)");
	}

	@AfterAll
	static void stop() throws Exception {
		spanner.close();
	}

	/**
	 * Only the endpoint, the database and the delegate vary; a null delegate is allowed.
	 */
	static SpannerMetaData metaData(String endpoint, String database, MetadataProvider delegate) throws Exception {
		SpannerSession session = new SpannerSession();
		session.properties.put("Endpoint", endpoint);
		session.properties.put("ProjectId", "p");
		session.properties.put("InstanceId", "i");
		session.properties.put("Database", database);
		return new SpannerMetaData(session, delegate);
	}

	static SpannerMetaData metaData() throws Exception {
		return metaData(spanner.endpoint(), "music", null);
	}

	@Test
	void listsCatalogsAndSchemas() throws Exception {
		DatabaseInfo[] catalogs = metaData().getCatalogs();
		// Both databases are listed, music first. other:id holds the full resource path and
		// other:dialect holds GoogleSQL.
		assertEquals(2, catalogs.length);
		assertEquals("music", catalogs[0].getName());
		assertEquals("projects/p/instances/i/databases/music", catalogs[0].getAttribute("other:id"));
		assertEquals("GoogleSQL", catalogs[0].getAttribute("other:dialect"));
		SchemaInfo[] schemas = metaData().getSchemas("music");
		assertEquals(List.of("INFORMATION_SCHEMA", "PUBLIC"), List.of(schemas[0].schema, schemas[1].schema));
	}

	@Test
	void listsTablesByCatalogSchemaNameAndType() throws Exception {
		// MUSIC finds music, so the catalog matches in any letter case. PUBLIC returns Albums
		// first and the view Titles third.
		TableInfo[] tables = metaData().getTables("MUSIC", "PUBLIC", null, null);
		assertEquals(3, tables.length);
		assertEquals("Albums", tables[0].tableName);
		// Albums is insertable but not a standard table, and the view is not updateable.
		assertEquals("true", tables[0].properties.get("IsInsertable"));
		assertEquals("false", tables[0].properties.get("IsStandardTable"));
		assertEquals("VIEW", tables[2].tableType);
		assertEquals("false", tables[2].properties.get("IsUpdateable"));
		// A VIEW type filter leaves only Titles; the pattern Sing% treats % as a wildcard and
		// leaves only Singers.
		assertEquals(1, metaData().getTables("music", "PUBLIC", null, new String[] {"VIEW"}).length);
		assertEquals(1, metaData().getTables("music", "PUBLIC", "Sing%", new String[] {"TABLE", "VIEW"}).length);
		// A null catalog spans both databases: three PUBLIC tables in music plus Notes in other
		// make 4.
		assertEquals(4, metaData().getTables(null, "PUBLIC", null, null).length);
		assertEquals("true", metaData().getTables("music", "INFORMATION_SCHEMA", "TABLES", null)[0].properties.get("IsStandardTable"));
	}

	@Test
	void listsColumnsAndKeys() throws Exception {
		ColumnDescriptor[] columns = metaData().getColumns("music", "PUBLIC", "Singers", null);
		assertEquals(2, columns.length);
		assertEquals("SingerId", columns[0].columnName);
		assertEquals(0, columns[0].position);
		assertTrue(columns[0].isPrimary);
		// Name is NOT NULL, so isNullable is false, and it is neither a key column nor part of a
		// view.
		assertFalse(columns[1].isNullable || columns[1].isPrimary || columns[1].isView);
		assertTrue(metaData().getColumns("music", "PUBLIC", "Titles", null)[0].isView);

		PrimaryKeyInfo[] keys = metaData().getPrimaryKeys("music", "PUBLIC", "Albums");
		assertEquals(1, keys.length);
		assertEquals("AlbumId", keys[0].columnName);
		// Primary key sequence numbers start at 1, while column positions start at 0.
		assertEquals(1, keys[0].keySeq);
	}

	@Test
	void foreignKeysFilterByTheSideTheDirectionNames() throws Exception {
		// Direction 1 on Albums returns the key Albums imports, from Singers.SingerId to
		// Albums.SingerId. On Singers, direction 0 finds that same key and direction 1 finds none.
		ForeignKeyInfo[] imported = metaData().getForeignKeys("music", "PUBLIC", "Albums", 1);
		assertEquals(1, imported.length);
		assertEquals("Singers.SingerId", imported[0].pkTableName + "." + imported[0].pkColumnName);
		assertEquals("Albums.SingerId", imported[0].fkTableName + "." + imported[0].fkColumnName);
		assertEquals(1, metaData().getForeignKeys("music", "PUBLIC", "Singers", 0).length);
		assertEquals(0, metaData().getForeignKeys("music", "PUBLIC", "Singers", 1).length);
	}

	@Test
	void listsIndexesAndNoProcedures() throws Exception {
		// AlbumsByTitle comes first, non-unique on Title at position 1; the last index listed is
		// unique.
		IndexInfo[] indexes = metaData().getIndexes("music", "PUBLIC", "Albums");
		assertEquals("AlbumsByTitle", indexes[0].indexName);
		assertTrue(indexes[0].nonUnique);
		assertEquals("Title", indexes[0].columnName);
		assertEquals(1, indexes[0].position);
		assertFalse(indexes[indexes.length - 1].nonUnique);
		// Procedures and function columns are both empty, even with all filters null.
		assertEquals(0, metaData().getProcedures(null, null, null).length + metaData().getFunctionColumns(null, null, null).length);
	}

	@Test
	void executesParameterisedQuery() throws Exception {
		SpannerMetaData metaData = metaData();
		ParameterValues parameters = new ParameterValues();
		parameters.put("singer", 2);
		// @singer binds the parameter singer to 2, so only album 11, Green, matches. The
		// comparison column returns Boolean TRUE, the NULL literal returns null, and getValueAs
		// with BIGINT returns a Long.
		ResultCursor rows = metaData.execute(metaData.createStatement(new ParsedSql("SELECT AlbumId, Title, SingerId = 2, NULL FROM Albums WHERE SingerId = @singer")), parameters, 0);
		assertTrue(rows.next());
		assertEquals(11L, rows.getValueAs(0, java.sql.Types.BIGINT));
		assertEquals("Green", rows.getValue(1));
		assertEquals(Boolean.TRUE, rows.getValue(2));
		assertNull(rows.getValue(3));
		assertFalse(rows.next());
	}

	@Test
	void unknownProcedureAndServerErrorsFail() throws Exception {
		SpannerMetaData metaData = metaData();
		// EXEC of an unknown procedure fails with code 393220 and the procedure name in angle
		// brackets. The OAuth token call fails with a different code, and bad SQL fails with a
		// message naming the missing table.
		DriverException missing = assertThrows(DriverException.class, () -> metaData.execute(metaData.createStatement(new ParsedSql("EXEC Missing")), null, 0));
		assertEquals(393220, missing.getCode());
		assertEquals("<Missing> is not a valid stored procedure.", missing.getMessage());
		DriverException oauth = assertThrows(DriverException.class, () -> metaData.execute(metaData.createStatement(new ParsedSql("CALL GetOAuthAccessToken()")), null, 0));
		assertNotEquals(393220, oauth.getCode());
		DriverException badSql = assertThrows(DriverException.class, () -> metaData.execute(metaData.createStatement(new ParsedSql("SELECT * FROM Nowhere")), null, 0));
		assertTrue(badSql.getMessage().contains("Nowhere"), badSql.getMessage());
	}

	@Test
	void checksConnection() throws Exception {
		metaData().checkConnection();
		SpannerStandIn stopped = new SpannerStandIn("p", "i");
		stopped.close();
		// checkConnection passes against the running server and throws IOException against a
		// server already closed.
		assertThrows(java.io.IOException.class, () -> metaData(stopped.endpoint(), "music", null).checkConnection());
	}

	@Test
	void passesTransactionCallsToTheDelegate() throws Exception {
		List<String> calls = new ArrayList<>();
		// The proxy records each method name and returns null for every call.
		MetadataProvider delegate = (MetadataProvider) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {MetadataProvider.class},
				(proxy, method, args) -> calls.add(method.getName()) ? null : null);
		SpannerMetaData metaData = metaData(spanner.endpoint(), "music", delegate);
		metaData.setAutoCommit(false);
		metaData.commit();
		metaData.rollback();
		metaData.endTransaction();
		metaData.setIsolationLevel(2);
		metaData.describeParameters(null);
		// Each of the six calls reaches the delegate once, in the order made.
		assertEquals(List.of("setAutoCommit", "commit", "rollback", "endTransaction", "setIsolationLevel", "describeParameters"), calls);
		// Without a delegate, commit returns without throwing.
		metaData().commit();
	}
}
