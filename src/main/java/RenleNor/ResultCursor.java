/*
 * Row reader: next moves to the following row, and the getters read a column by index.
 */
package RenleNor;

interface ResultCursor {
	boolean next() throws Exception;

	Object getValue(int index) throws Exception;

	Object getValueAs(int index, int sqlType) throws Exception;

	void close() throws Exception;
}
