package RenleNor;

class vsc extends rtc {
	static final ttc b = new ttc("vsc");

	vsc(erc element) {
		super(element);
	}
}
