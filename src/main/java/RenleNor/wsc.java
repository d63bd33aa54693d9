package RenleNor;

class wsc extends rtc {
	static final ttc a = new ttc("wsc");

	wsc(erc element) {
		super(element);
	}
}
