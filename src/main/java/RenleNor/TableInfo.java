/*
 * Holds one row of table metadata, a table or view with its catalog, schema, remarks and type
 * name, plus a Hashtable of extra properties.
 */
package RenleNor;

import java.util.Hashtable;

class TableInfo {
	String catalog;
	String schema;
	String tableName;
	// TABLE or VIEW
	String tableType;
	String remarks;
	String typeName;
	boolean isTemporary;
	Hashtable properties;

	TableInfo(String catalog, String schema, String tableName, String tableType, String remarks, String typeName,
			boolean isTemporary, Hashtable properties) {
		this.catalog = catalog;
		this.schema = schema;
		this.tableName = tableName;
		this.tableType = tableType;
		this.remarks = remarks;
		this.typeName = typeName;
		this.isTemporary = isTemporary;
		this.properties = properties;
	}

	/**
	 * Mutates the given object and returns that same object, so every holder of the reference sees
	 * the new properties.
	 */
	static TableInfo withProperties(TableInfo table, Hashtable properties) {
		table.properties = properties;
		return table;
	}
}
