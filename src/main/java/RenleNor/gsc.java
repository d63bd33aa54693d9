package RenleNor;

class gsc extends rtc {
	static final ttc a = new ttc("gsc");

	gsc(erc element) {
		super(element);
	}
}
