package RenleNor;

class dvc extends Exception {
	final String code;
	final erc element;

	dvc(String code, String message, erc element) {
		super(message);
		this.code = code;
		this.element = element;
	}
}
