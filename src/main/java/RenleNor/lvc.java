package RenleNor;

class lvc extends rtc {
	static final ttc a = new ttc("lvc");

	lvc(erc element) {
		super(element);
	}
}
