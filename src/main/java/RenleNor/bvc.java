package RenleNor;

class bvc extends rtc {
	static final ttc a = new ttc("bvc");

	bvc(erc element) {
		super(element);
	}
}
