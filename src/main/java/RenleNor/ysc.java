package RenleNor;

class ysc extends rtc {
	static final ttc a = new ttc("ysc");

	ysc(erc element) {
		super(element);
	}
}
