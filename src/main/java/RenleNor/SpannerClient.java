/*
 * Runs SQL against Spanner's gRPC API using plain HTTP POSTs with gRPC framing. executeQuery first
 * creates a Spanner session for the statement's database and caches its name by database. It then
 * sends ExecuteSql with the SQL and any parameters, and wraps the first response message in a
 * ResultSetCursor. call does the framing, the status check and the response parsing for both
 * requests.
 */
package RenleNor;

import java.io.DataOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Talks to Spanner as gRPC over HTTP, keeping one Spanner session per database.
 */
class SpannerClient {
	private final SpannerSession session;
	/**
	 * A plain HashMap, filled on the first query for each database and reused after that.
	 */
	private final Map<String, String> sessionNames = new HashMap<>();

	SpannerClient(SpannerSession session) {
		this.session = session;
	}

	ResultCursor executeQuery(SpannerStatement statement) throws Exception {
		String database = statement.resource;
		String sessionName = sessionNames.get(database);
		if (sessionName == null) {
			// CreateSession takes the database in field 1, and its reply's field 1 is the session
			// name.
			byte[] request = new ProtoMessage().set(1, database).toByteArray();
			sessionName = call(session, SpannerPaths.methodUrl(session, "google.spanner.v1.Spanner/CreateSession"), request, database)
					.getMessages().get(0).getString(1);
			sessionNames.put(database, sessionName);
		}
		ProtoMessage request = new ProtoMessage().set(1, sessionName).set(3, statement.sql);
		if (statement.parameters != null) {
			// params is a Struct: a map entry (key 1, google.protobuf.Value 2) per parameter
			ProtoMessage params = new ProtoMessage();
			for (Map.Entry<String, Object> parameter : statement.parameters.entrySet()) {
				Object value = parameter.getValue();
				// null is sent as null_value (field 1) and a Boolean as bool_value 1 or 0 (field
				// 4). Anything else goes as string_value, so the number 1 is sent as "1".
				ProtoMessage protoValue = value == null ? new ProtoMessage().set(1, 0)
						: value instanceof Boolean ? new ProtoMessage().set(4, (Boolean) value ? 1 : 0)
						: new ProtoMessage().set(3, value.toString());
				params.set(1, new ProtoMessage().set(1, parameter.getKey()).set(2, protoValue));
			}
			request.set(4, params);
		}
		RpcResponse response = call(session, SpannerPaths.methodUrl(session, "google.spanner.v1.Spanner/ExecuteSql"), request.toByteArray(), database);
		return new ResultSetCursor(response.getMessages().get(0));
	}

	static RpcResponse call(SpannerSession session, String method, byte[] request, String resource) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(method).openConnection();
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		connection.setRequestProperty("content-type", "application/grpc");
		if (resource != null) {
			connection.setRequestProperty("google-cloud-resource-prefix", resource);
		}
		try (DataOutputStream out = new DataOutputStream(connection.getOutputStream())) {
			// Five-byte frame prefix: flag 0 (uncompressed), then the big-endian length.
			out.writeByte(0);
			out.writeInt(request.length);
			out.write(request);
		}
		// A missing header, or status "0", counts as success.
		String status = connection.getHeaderField("grpc-status");
		if (status != null && !status.equals("0")) {
			// grpc-message is percent-encoded, and a plus sign stands for itself
			String message = connection.getHeaderField("grpc-message");
			throw new DriverException("SpannerClient", message == null ? "gRPC status " + status
					: URLDecoder.decode(message.replace("+", "%2B"), StandardCharsets.UTF_8));
		}
		// Reads the whole body, and RpcResponse then splits it into framed messages.
		return new RpcResponse(connection.getInputStream().readAllBytes());
	}
}
