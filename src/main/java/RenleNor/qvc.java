package RenleNor;

class qvc extends rtc {
	static final ttc a = new ttc("qvc");

	qvc(erc element) {
		super(element);
	}
}
