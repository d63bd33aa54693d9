/*
 * Holds a database name and a flat attribute list, read as alternating keys and values.
 */
package RenleNor;

import java.util.ArrayList;

class DatabaseInfo {
	private final String name;
	// key, value, key, value...
	private final ArrayList attributes;

	DatabaseInfo(String name, ArrayList attributes) {
		this.name = name;
		this.attributes = attributes;
	}

	String getName() {
		return name;
	}

	String getAttribute(String key) {
		// Steps two at a time, so a trailing key without a value is skipped; a key that is absent
		// gives null.
		for (int i = 0; i + 1 < attributes.size(); i += 2) {
			if (key.equals(attributes.get(i))) {
				return (String) attributes.get(i + 1);
			}
		}
		return null;
	}
}
