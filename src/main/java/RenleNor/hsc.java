package RenleNor;

class hsc extends rtc {
	static final ttc a = new ttc("hsc");

	hsc(erc element) {
		super(element);
	}
}
