package RenleNor;

/**
 * An attribute of a script element.
 */
class drc {
	private final String name;

	drc(String name) {
		this.name = name;
	}

	String a() {
		return name;
	}
}
