package RenleNor;

/**
 * An attribute of a script element.
 */
class ScriptAttribute {
	private final String name;

	ScriptAttribute(String name) {
		// Only the name is kept, and it can't change after construction.
		this.name = name;
	}

	String getName() {
		return name;
	}
}
