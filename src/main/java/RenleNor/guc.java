package RenleNor;

class guc extends rtc {
	static final ttc a = new ttc("guc");

	guc(erc element) {
		super(element);
	}
}
