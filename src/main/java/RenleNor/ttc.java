package RenleNor;

/**
 * Claims one keyword for a statement type; d tells a script element's name.
 */
class ttc {
	private final String keyword;

	ttc(String keyword) {
		this.keyword = keyword;
	}

	boolean b(String keyword) {
		return this.keyword.equalsIgnoreCase(keyword);
	}

	static boolean d(String name) {
		return name.regionMatches(true, 0, "rsb:", 0, 4);
	}
}
