/*
 * Holds one column of one index. It records the table's catalog, schema and name, the index
 * qualifier and name, and whether the index is non-unique or null-filtered. It also holds a type
 * code, the column, its position and extra properties. SpannerExample prints "unique" when
 * nonUnique is false.
 */
package RenleNor;

import java.util.Hashtable;

class IndexInfo {
	String catalog;
	String schema;
	String tableName;
	String qualifier;
	String indexName;
	boolean nonUnique;
	boolean nullFiltered;
	int type;
	String columnName;
	int position;
	Hashtable properties;

	IndexInfo(String catalog, String schema, String tableName, String qualifier, String indexName, boolean nonUnique,
			boolean nullFiltered, int type, String columnName, int position, Hashtable properties) {
		this.catalog = catalog;
		this.schema = schema;
		this.tableName = tableName;
		this.qualifier = qualifier;
		this.indexName = indexName;
		this.nonUnique = nonUnique;
		this.nullFiltered = nullFiltered;
		this.type = type;
		this.columnName = columnName;
		this.position = position;
		this.properties = properties;
	}
}
