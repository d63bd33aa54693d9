/*
 * Plain holder for one column's location, type name, and key and nullability flags; position
 * starts at -1.
 */
package RenleNor;

public class ColumnInfo {
	int position = -1;
	String catalog = null;
	String schema = null;
	String tableName = null;
	boolean isUnique = false;
	String columnName = null;
	String typeName = null;
	boolean isNullable = false;
	boolean isPrimary = false;
}
