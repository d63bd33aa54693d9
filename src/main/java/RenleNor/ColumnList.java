/*
 * Column list whose no-argument toArray returns a typed ColumnDescriptor array.
 */
package RenleNor;

import java.util.ArrayList;

class ColumnList extends ArrayList<ColumnDescriptor> {
	@Override
	public ColumnDescriptor[] toArray() {
		return toArray(new ColumnDescriptor[0]);
	}
}
