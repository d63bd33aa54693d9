/*
 * A list of TableInfo whose no-argument toArray returns a typed TableInfo array.
 */
package RenleNor;

import java.util.ArrayList;

class TableList extends ArrayList<TableInfo> {
	@Override
	public TableInfo[] toArray() {
		return toArray(new TableInfo[0]);
	}
}
