package RenleNor;

class ouc extends rtc {
	static final ttc a = new ttc("ouc");

	ouc(erc element) {
		super(element);
	}
}
