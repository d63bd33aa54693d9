package RenleNor;

class lrc extends rtc {
	static final ttc a = new ttc("lrc");

	lrc(erc element) {
		super(element);
	}
}
