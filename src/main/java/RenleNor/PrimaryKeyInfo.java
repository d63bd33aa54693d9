/*
 * Holds one column of a table's primary key: catalog, schema, table and column, the key's name,
 * the column's sequence number within the key, and extra properties.
 */
package RenleNor;

import java.util.Hashtable;

class PrimaryKeyInfo {
	short keySeq;
	String catalog;
	String schema;
	String tableName;
	String columnName;
	String keyName;
	Hashtable properties;

	PrimaryKeyInfo(short keySeq, String catalog, String schema, String tableName, String columnName, String keyName,
			Hashtable properties) {
		this.keySeq = keySeq;
		this.catalog = catalog;
		this.schema = schema;
		this.tableName = tableName;
		this.columnName = columnName;
		this.keyName = keyName;
		this.properties = properties;
	}
}
