package RenleNor;

import java.util.Vector;

/**
 * A statement that holds the child elements registered with it.
 */
class orc extends rtc {
	final Vector<erc> elements = new Vector<>();

	orc(erc element) {
		super(element);
	}

	void a(erc element) {
		elements.add(element);
	}
}
