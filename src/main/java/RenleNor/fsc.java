package RenleNor;

class fsc extends rtc {
	static final ttc a = new ttc("fsc");

	fsc(erc element) {
		super(element);
	}
}
