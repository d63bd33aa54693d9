/*
 * Column metadata, plus flags telling whether its table is a view or a standard table.
 */
package RenleNor;

class ColumnDescriptor extends ColumnInfo {
	boolean isView = false;
	boolean isStandardTable = false;
}
