/*
 * Lets callers read a statement's parsed SQL and bind its parameter values.
 */
package RenleNor;

interface StatementHandle {
	ParsedSql getParsedSql();

	void setParameters(ParameterValues parameters);
}
