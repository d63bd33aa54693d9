/*
 * Each request is stripped of its 5-byte gRPC frame prefix, routed by path suffix, answered from
 * the H2 connection mapped through its session, and re-framed.
 */
package RenleNor;

import com.google.protobuf.Message;
import com.google.spanner.admin.database.v1.Database;
import com.google.spanner.admin.database.v1.DatabaseDialect;
import com.google.spanner.v1.CreateSessionRequest;
import com.google.spanner.v1.ExecuteSqlRequest;
import com.google.spanner.v1.ResultSet;
import com.google.spanner.v1.Session;
import com.google.protobuf.ListValue;
import com.google.protobuf.NullValue;
import com.google.protobuf.Value;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * A stand-in for Google Cloud Spanner, which cannot be had here: gRPC over plain HTTP on loopback,
 * answering ListDatabases, CreateSession and ExecuteSql. Each Spanner database is an in-memory H2
 * database; ExecuteSql hands the SQL to H2, binding @name parameters, after mapping the Spanner
 * INFORMATION_SCHEMA columns H2 lacks onto H2's own.
 */
public class SpannerStandIn implements AutoCloseable {
	private static final Pattern PARAMETER = Pattern.compile("@(\\w+)");
	private final HttpServer server;
	private final String instance;
	private final Map<String, Connection> databases = new LinkedHashMap<>();
	private final Map<String, String> sessions = new HashMap<>();

	public SpannerStandIn(String projectId, String instanceId) throws IOException {
		instance = "projects/" + projectId + "/instances/" + instanceId;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public String endpoint() {
		return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
	}

	// creates the database and runs the DDL and inserts handed to it
	public void addDatabase(String id, String... statements) throws SQLException {
		Connection connection = DriverManager.getConnection("jdbc:h2:mem:" + id + ";DATABASE_TO_UPPER=FALSE");
		for (String statement : statements) {
			connection.createStatement().execute(statement);
		}
		databases.put(instance + "/databases/" + id, connection);
	}

	@Override
	public void close() throws SQLException {
		server.stop(0);
		for (Connection connection : databases.values()) {
			connection.close();
		}
	}

	private void handle(HttpExchange exchange) throws IOException {
		byte[] body = exchange.getRequestBody().readAllBytes();
		byte[] request = Arrays.copyOfRange(body, 5, body.length);
		String method = exchange.getRequestURI().getPath();
		byte[] reply = new byte[0];
		String status = "0";
		try {
			Message message;
			if (method.endsWith("/ListDatabases")) {
				String parent = com.google.spanner.admin.database.v1.ListDatabasesRequest.parseFrom(request).getParent();
				// Page size and page token are ignored: every matching database comes back in one
				// response.
				var response = com.google.spanner.admin.database.v1.ListDatabasesResponse.newBuilder();
				for (String name : databases.keySet()) {
					if (name.startsWith(parent + "/")) {
						response.addDatabases(Database.newBuilder().setName(name).setDatabaseDialect(DatabaseDialect.GOOGLE_STANDARD_SQL));
					}
				}
				message = response.build();
			} else if (method.endsWith("/CreateSession")) {
				String database = CreateSessionRequest.parseFrom(request).getDatabase();
				if (!databases.containsKey(database)) {
					throw new IllegalArgumentException("Database not found: " + database);
				}
				String name = database + "/sessions/" + (sessions.size() + 1);
				sessions.put(name, database);
				message = Session.newBuilder().setName(name).build();
			} else if (method.endsWith("/ExecuteSql")) {
				message = executeSql(ExecuteSqlRequest.parseFrom(request));
			} else {
				throw new UnsupportedOperationException("Unimplemented: " + method);
			}
			byte[] bytes = message.toByteArray();
			reply = ByteBuffer.allocate(bytes.length + 5).put((byte) 0).putInt(bytes.length).put(bytes).array();
		} catch (Exception e) {
			// Any failure other than an SQLException gives gRPC status 5 (NOT_FOUND), even for an
			// unknown method, where a real gRPC server answers 12 (UNIMPLEMENTED).
			status = e instanceof SQLException ? "3" : "5";
			exchange.getResponseHeaders().set("grpc-message", URLEncoder.encode(String.valueOf(e.getMessage()), StandardCharsets.UTF_8).replace("+", "%20"));
		}
		exchange.getResponseHeaders().set("content-type", "application/grpc");
		exchange.getResponseHeaders().set("grpc-status", status);
		exchange.sendResponseHeaders(200, reply.length == 0 ? -1 : reply.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(reply);
		}
	}

	private ResultSet executeSql(ExecuteSqlRequest request) throws SQLException {
		String sql = request.getSql()
				.replaceAll("(?i)INFORMATION_SCHEMA\\.COLUMNS\\b", "(SELECT C.*, C.DATA_TYPE AS SPANNER_TYPE FROM INFORMATION_SCHEMA.COLUMNS C)")
				.replaceAll("(?i)INFORMATION_SCHEMA\\.INDEXES\\b", "(SELECT I.*, I.INDEX_TYPE_NAME <> 'INDEX' AS IS_UNIQUE,"
						+ " FALSE AS IS_NULL_FILTERED, REPLACE(I.INDEX_TYPE_NAME, ' ', '_') AS INDEX_TYPE FROM INFORMATION_SCHEMA.INDEXES I)");
		List<Value> values = new ArrayList<>();
		sql = PARAMETER.matcher(sql).replaceAll(match -> {
			values.add(request.getParams().getFieldsOrThrow(match.group(1)));
			return "?";
		});
		PreparedStatement statement = databases.get(sessions.get(request.getSession())).prepareStatement(sql);
		for (int i = 0; i < values.size(); i++) {
			Value value = values.get(i);
			// Only bool and string parameters keep their value here; every other kind is bound as
			// SQL NULL, unlike Spanner, which honours typed parameters.
			statement.setObject(i + 1, value.hasBoolValue() ? (Object) value.getBoolValue() : value.hasStringValue() ? value.getStringValue() : null);
		}
		java.sql.ResultSet rows = statement.executeQuery();
		// Only rows are filled in, unlike Spanner, whose result sets carry metadata describing the
		// row type.
		ResultSet.Builder result = ResultSet.newBuilder();
		while (rows.next()) {
			ListValue.Builder row = ListValue.newBuilder();
			for (int i = 1; i <= rows.getMetaData().getColumnCount(); i++) {
				Object value = rows.getObject(i);
				// as Spanner sends them: BOOL as bool_value, INT64 and the rest as string_value
				row.addValues(value == null ? Value.newBuilder().setNullValue(NullValue.NULL_VALUE)
						: value instanceof Boolean ? Value.newBuilder().setBoolValue((Boolean) value)
						: Value.newBuilder().setStringValue(value.toString()));
			}
			result.addRows(row);
		}
		return result.build();
	}
}
