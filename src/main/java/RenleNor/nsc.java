package RenleNor;

class nsc extends rtc {
	static final ttc a = new ttc("nsc");

	nsc(erc element) {
		super(element);
	}
}
