package RenleNor;

import java.util.Vector;

/**
 * A script element: its name is "rsb:" followed by its keyword.
 */
class ScriptElement {
	private final String name;
	private final ScriptElement parent;
	Vector<ScriptAttribute> attributes = new Vector<>();
	// statement, once built
	ScriptStatement statement;

	ScriptElement(String name, ScriptElement parent) {
		this.name = name;
		this.parent = parent;
	}

	String getName() {
		return name;
	}

	String getKeyword() {
		// The text after the first ':', or the whole name when there is none: "rsb:set" gives
		// "set".
		return name.substring(name.indexOf(':') + 1);
	}

	ScriptElement getParent() {
		return parent;
	}
}
