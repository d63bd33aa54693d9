package RenleNor;

class mvc extends rtc {
	static final ttc a = new ttc("mvc");

	mvc(erc element) {
		super(element);
	}
}
