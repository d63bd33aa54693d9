/*
 * Foreign-key list whose no-argument toArray returns a typed ForeignKeyInfo array.
 */
package RenleNor;

import java.util.ArrayList;

class ForeignKeyList extends ArrayList<ForeignKeyInfo> {
	@Override
	public ForeignKeyInfo[] toArray() {
		return toArray(new ForeignKeyInfo[0]);
	}
}
