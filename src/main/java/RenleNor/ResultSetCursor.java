package RenleNor;

import java.sql.Types;
import java.util.List;

/**
 * Reads the rows (field 2) of a Spanner ResultSet: string_value as String, INT64 included,
 * bool_value as Boolean, null_value as null.
 */
class ResultSetCursor implements ResultCursor {
	private final List<ProtoMessage> rows;
	/**
	 * Starts before the first row, so the first next() moves to row 0.
	 */
	private int row = -1;
	private List<ProtoMessage> values;

	ResultSetCursor(ProtoMessage resultSet) throws Exception {
		rows = resultSet.getMessages(2);
	}

	public boolean next() throws Exception {
		if (++row >= rows.size()) {
			return false;
		}
		values = rows.get(row).getMessages(1);
		return true;
	}

	public Object getValue(int index) throws Exception {
		ProtoMessage value = values.get(index);
		// Field 4 present means a bool; otherwise field 3's text, or null when absent, since
		// null_value has no string.
		return value.has(4) ? (Object) (value.getLong(4) != 0) : value.getString(3);
	}

	public Object getValueAs(int index, int sqlType) throws Exception {
		Object value = getValue(index);
		// Only BIGINT converts, by parsing the text; null stays null and other types pass through.
		return value != null && sqlType == Types.BIGINT ? Long.valueOf(value.toString()) : value;
	}

	public void close() {
	}
}
