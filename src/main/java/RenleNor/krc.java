package RenleNor;

class krc extends rtc {
	static final ttc a = new ttc("krc");

	boolean flag;

	krc(erc element) {
		super(element);
	}

	void a(boolean flag) {
		this.flag = flag;
	}
}
