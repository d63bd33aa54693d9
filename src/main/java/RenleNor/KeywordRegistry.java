package RenleNor;

import java.util.Hashtable;

class KeywordRegistry {
	/**
	 * One static table shared by every caller; Hashtable rejects null keys and values.
	 */
	private static final Hashtable keywords = new Hashtable();

	// registered keywords, each to anything
	static Hashtable getKeywords() {
		return keywords;
	}
}
