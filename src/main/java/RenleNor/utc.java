package RenleNor;

class utc extends rtc {
	static final ttc a = new ttc("utc");

	utc(erc element) {
		super(element);
	}
}
