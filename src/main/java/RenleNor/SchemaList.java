/*
 * Schema list whose no-argument toArray returns a typed SchemaInfo array.
 */
package RenleNor;

import java.util.ArrayList;

class SchemaList extends ArrayList<SchemaInfo> {
	@Override
	public SchemaInfo[] toArray() {
		return toArray(new SchemaInfo[0]);
	}
}
