/*
 * Procedure list that checks, ignoring case, whether any entry has a given name.
 */
package RenleNor;

import java.util.ArrayList;

class ProcedureList extends ArrayList<ProcedureInfo> {
	boolean hasProcedure(String name) {
		for (ProcedureInfo procedure : this) {
			if (procedure.name.equalsIgnoreCase(name)) {
				return true;
			}
		}
		return false;
	}
}
