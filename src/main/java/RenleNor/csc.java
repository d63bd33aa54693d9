package RenleNor;

class csc extends rtc {
	static final ttc a = new ttc("csc");

	csc(erc element) {
		super(element);
	}
}
