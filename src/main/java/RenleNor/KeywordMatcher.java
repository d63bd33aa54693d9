package RenleNor;

/**
 * Claims one keyword for a statement type; isScriptName tells a script element's name.
 */
class KeywordMatcher {
	private final String keyword;

	KeywordMatcher(String keyword) {
		this.keyword = keyword;
	}

	boolean matches(String keyword) {
		return this.keyword.equalsIgnoreCase(keyword);
	}

	static boolean isScriptName(String name) {
		// Prefix test ignoring case; a name shorter than four characters gives false.
		return name.regionMatches(true, 0, "rsb:", 0, 4);
	}
}
