package RenleNor;

class quc extends rtc {
	static final ttc a = new ttc("quc");

	quc(erc element) {
		super(element);
	}
}
