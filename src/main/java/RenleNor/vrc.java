package RenleNor;

class vrc extends rtc {
	static final ttc a = new ttc("vrc");

	vrc(erc element) {
		super(element);
	}
}
