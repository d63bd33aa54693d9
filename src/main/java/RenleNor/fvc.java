package RenleNor;

class fvc extends rtc {
	static final ttc a = new ttc("fvc");

	fvc(erc element) {
		super(element);
	}
}
