/*
 * Error categories; each name becomes the exception's source.
 */
package RenleNor;

enum ErrorCategory {
	SQL
}
