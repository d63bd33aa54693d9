/*
 * Primary-key list whose no-argument toArray returns a typed PrimaryKeyInfo array.
 */
package RenleNor;

import java.util.ArrayList;

class PrimaryKeyList extends ArrayList<PrimaryKeyInfo> {
	@Override
	public PrimaryKeyInfo[] toArray() {
		return toArray(new PrimaryKeyInfo[0]);
	}
}
