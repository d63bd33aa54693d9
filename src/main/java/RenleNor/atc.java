package RenleNor;

class atc extends rtc {
	static final ttc a = new ttc("atc");

	atc(erc element) {
		super(element);
	}
}
