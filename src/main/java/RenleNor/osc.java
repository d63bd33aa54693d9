package RenleNor;

class osc extends rtc {
	static final ttc a = new ttc("osc");

	osc(erc element) {
		super(element);
	}
}
