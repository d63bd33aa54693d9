package RenleNor;

class evc extends rtc {
	static final ttc a = new ttc("evc");

	evc(erc element) {
		super(element);
	}
}
