/*
 * Holds one column pair of a foreign key. The referenced side gives catalog, schema, table and
 * column, and so does the referencing side. It also holds both key names, the column's sequence
 * number within the key, a deferrability code and extra properties.
 */
package RenleNor;

import java.util.Hashtable;

class ForeignKeyInfo {
	short keySeq;
	String pkCatalog;
	String pkSchema;
	String pkTableName;
	String pkColumnName;
	String fkCatalog;
	String fkSchema;
	String fkTableName;
	String fkColumnName;
	String fkName;
	String pkName;
	int deferrability;
	Hashtable properties;

	ForeignKeyInfo(short keySeq, String pkCatalog, String pkSchema, String pkTableName, String pkColumnName,
			String fkCatalog, String fkSchema, String fkTableName, String fkColumnName, String fkName, String pkName,
			int deferrability, Hashtable properties) {
		this.keySeq = keySeq;
		this.pkCatalog = pkCatalog;
		this.pkSchema = pkSchema;
		this.pkTableName = pkTableName;
		this.pkColumnName = pkColumnName;
		this.fkCatalog = fkCatalog;
		this.fkSchema = fkSchema;
		this.fkTableName = fkTableName;
		this.fkColumnName = fkColumnName;
		this.fkName = fkName;
		this.pkName = pkName;
		this.deferrability = deferrability;
		this.properties = properties;
	}
}
