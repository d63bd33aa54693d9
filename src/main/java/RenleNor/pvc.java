package RenleNor;

class pvc extends rtc {
	static final ttc a = new ttc("pvc");

	pvc(erc element) {
		super(element);
	}
}
