package RenleNor;

class buc extends rtc {
	static final ttc a = new ttc("buc");

	buc(erc element) {
		super(element);
	}
}
