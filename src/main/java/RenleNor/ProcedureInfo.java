/*
 * Holds a procedure's name, its only field.
 */
package RenleNor;

class ProcedureInfo {
	String name;
}
