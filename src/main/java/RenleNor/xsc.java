package RenleNor;

class xsc extends rtc {
	static final ttc a = new ttc("xsc");

	xsc(erc element) {
		super(element);
	}
}
