package RenleNor;

class bsc extends rtc {
	static final ttc a = new ttc("bsc");

	bsc(erc element) {
		super(element);
	}
}
