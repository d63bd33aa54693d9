package RenleNor;

/**
 * A script statement, built from its element.
 */
class rtc {
	final erc element;

	rtc(erc element) {
		this.element = element;
	}
}
