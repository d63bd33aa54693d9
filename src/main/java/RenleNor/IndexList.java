/*
 * Index list whose no-argument toArray returns a typed IndexInfo array.
 */
package RenleNor;

import java.util.ArrayList;

class IndexList extends ArrayList<IndexInfo> {
	@Override
	public IndexInfo[] toArray() {
		return toArray(new IndexInfo[0]);
	}
}
