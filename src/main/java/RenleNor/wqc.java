package RenleNor;

/**
 * The statement of a keyword registered in dtc.f().
 */
class wqc extends orc {
	wqc(erc element) {
		super(element);
	}
}
