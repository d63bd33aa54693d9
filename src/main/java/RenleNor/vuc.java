package RenleNor;

class vuc extends rtc {
	static final ttc a = new ttc("vuc");

	vuc(erc element) {
		super(element);
	}
}
