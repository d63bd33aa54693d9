package RenleNor;

import java.util.Hashtable;

class dtc {
	private static final Hashtable keywords = new Hashtable();

	// registered keywords, each to anything
	static Hashtable f() {
		return keywords;
	}
}
