package RenleNor;

import java.util.Vector;

/**
 * A script element: its name is "rsb:" followed by its keyword.
 */
class erc {
	private final String name;
	private final erc parent;
	// attributes
	Vector<drc> b = new Vector<>();
	// statement, once built
	rtc k;

	erc(String name, erc parent) {
		this.name = name;
		this.parent = parent;
	}

	String a() {
		return name;
	}

	String d() {
		return name.substring(name.indexOf(':') + 1);
	}

	erc f() {
		return parent;
	}
}
