package RenleNor;

class irc extends rtc {
	static final ttc a = new ttc("irc");

	irc(erc element) {
		super(element);
	}
}
