package RenleNor;

class yqc extends rtc {
	static final ttc a = new ttc("yqc");

	yqc(erc element) {
		super(element);
	}
}
