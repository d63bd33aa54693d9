/*
 * Holds a schema's name, its catalog and extra properties.
 */
package RenleNor;

import java.util.Hashtable;

class SchemaInfo {
	String catalog;
	String schema;
	Hashtable properties;

	SchemaInfo(String catalog, String schema, Hashtable properties) {
		this.catalog = catalog;
		this.schema = schema;
		this.properties = properties;
	}
}
