package RenleNor;

class auc extends rtc {
	static final ttc a = new ttc("auc");

	auc(erc element) {
		super(element);
	}
}
