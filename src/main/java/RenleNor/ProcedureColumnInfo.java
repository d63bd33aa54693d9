/*
 * Empty class with no fields; it is the element type of procedure-column arrays.
 */
package RenleNor;

class ProcedureColumnInfo {
}
