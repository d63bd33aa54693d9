/*
 * Turns SQL templates with brace placeholders into metadata queries by substituting quoted string
 * literals, and builds ColumnDescriptor rows from query values. format fills positional slots 0 to
 * 3, where slot 3 is a table-type condition. formatNamed takes name and value pairs. Both end in
 * fill, which replaces each {word} with its text.
 */
package RenleNor;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class MetadataSql {
	private static final Pattern PLACEHOLDER = Pattern.compile("\\{(\\w+)\\}");

	// fills {0} {1} {2} with literals and {3} with the table types, every type when null
	static String format(String template, String value0, String value1, String value2, String[] types) {
		Map<String, String> texts = new HashMap<>();
		texts.put("0", literal(value0));
		texts.put("1", literal(value1));
		texts.put("2", literal(value2));
		if (types == null) {
			texts.put("3", "IS NOT NULL");
		} else {
			StringBuilder list = new StringBuilder();
			for (String type : types) {
				// For the types {"TABLE", "VIEW"} this builds IN ('TABLE', 'VIEW').
				list.append(list.length() == 0 ? "IN (" : ", ").append(literal(type));
			}
			texts.put("3", list.append(")").toString());
		}
		return fill(template, texts);
	}

	// fills each {name} from name, value pairs
	static String formatNamed(String template, String... namesAndValues) {
		Map<String, String> texts = new HashMap<>();
		// An odd trailing name, with no value after it, is ignored.
		for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
			texts.put(namesAndValues[i], literal(namesAndValues[i + 1]));
		}
		return fill(template, texts);
	}

	// a placeholder with no text becomes NULL
	private static String fill(String template, Map<String, String> texts) {
		// quoteReplacement makes a $ or \ in a value appear literally. A placeholder with no
		// entry, such as {4} in format, becomes NULL.
		return PLACEHOLDER.matcher(template).replaceAll(match -> Matcher.quoteReplacement(texts.getOrDefault(match.group(1), "NULL")));
	}

	private static String literal(String value) {
		// Quotes are doubled, so O'Brien becomes 'O''Brien'.
		return value == null ? "NULL" : "'" + value.replace("'", "''") + "'";
	}

	static ColumnDescriptor createColumn(int position, String catalog, String schema, String tableName, String columnName,
			String typeName, String nullable, String primary, boolean isView, boolean isStandardTable) {
		ColumnDescriptor column = new ColumnDescriptor();
		column.position = position;
		column.catalog = catalog;
		column.schema = schema;
		column.tableName = tableName;
		column.columnName = columnName;
		column.typeName = typeName;
		// Only the exact text "YES" sets the flag; "yes" or null give false.
		column.isNullable = "YES".equals(nullable);
		column.isPrimary = "YES".equals(primary);
		column.isView = isView;
		column.isStandardTable = isStandardTable;
		return column;
	}
}
