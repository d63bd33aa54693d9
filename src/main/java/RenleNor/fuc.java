package RenleNor;

class fuc extends rtc {
	static final ttc a = new ttc("fuc");

	fuc(erc element) {
		super(element);
	}
}
