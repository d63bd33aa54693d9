package RenleNor;

import java.util.Vector;

/**
 * A statement that holds the child elements registered with it.
 */
class ContainerStatement extends ScriptStatement {
	/**
	 * Vector locks on each add; elements keep the order they were added in.
	 */
	final Vector<ScriptElement> elements = new Vector<>();

	ContainerStatement(ScriptElement element) {
		super(element);
	}

	void addElement(ScriptElement element) {
		elements.add(element);
	}
}
