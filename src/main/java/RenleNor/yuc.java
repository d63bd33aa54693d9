package RenleNor;

class yuc extends rtc {
	static final ttc a = new ttc("yuc");

	yuc(erc element) {
		super(element);
	}
}
