package RenleNor;

class nrc extends rtc {
	static final ttc a = new ttc("nrc");

	nrc(erc element) {
		super(element);
	}
}
