package RenleNor;

class mrc extends rtc {
	static final ttc a = new ttc("mrc");

	mrc(erc element) {
		super(element);
	}
}
