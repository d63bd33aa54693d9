package RenleNor;

class gvc extends rtc {
	static final ttc d = new ttc("gvc");

	gvc(erc element) {
		super(element);
	}
}
