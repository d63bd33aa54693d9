package RenleNor;

class hvc extends rtc {
	static final ttc a = new ttc("hvc");

	hvc(erc element) {
		super(element);
	}
}
