/*
 * Static helpers: Spanner type codes and type-name lookup, digest-name resolution, Base64 of UTF-8
 * text, and small null-aware string, number and array checks.
 */
package RenleNor;

import java.nio.charset.StandardCharsets;
import java.security.Security;
import java.util.Base64;

class DriverUtil {
	/**
	 * Spanner's type codes: each type's ordinal is its code.
	 */
	enum SpannerType {
		TYPE_CODE_UNSPECIFIED, BOOL, INT64, FLOAT64, TIMESTAMP, DATE, STRING, BYTES, ARRAY, STRUCT, NUMERIC, JSON;

		int getTypeCode() {
			// The code is the ordinal, so the enum order fixes the codes: INT64 is 2 and STRING is
			// 6.
			return ordinal();
		}
	}

	static boolean contains(String text, String part, boolean ignoreCase) {
		return ignoreCase ? text.toLowerCase().contains(part.toLowerCase()) : text.contains(part);
	}

	// the JDK's MessageDigest name that matches ignoring case and dashes, else the name as given
	static String resolveAlgorithm(String name) {
		for (String algorithm : Security.getAlgorithms("MessageDigest")) {
			// Dashes are removed on both sides, so "sha256" resolves to "SHA-256".
			if (algorithm.replace("-", "").equalsIgnoreCase(name.replace("-", ""))) {
				return algorithm;
			}
		}
		return name;
	}

	static String encodeKey(String key) {
		return Base64.getEncoder().encodeToString(key.getBytes(StandardCharsets.UTF_8));
	}

	// matches ignoring case and any "(...)" or "<...>" part; rawName stands in for a null name
	static SpannerType lookupType(String name, TypeContext context, String rawName) {
		// Drops everything from the first "(" or "<" onward: "NUMERIC(38)" becomes NUMERIC and
		// "ARRAY<INT64>" becomes ARRAY.
		String bareName = (name != null ? name : rawName).replaceAll("[(<].*", "").trim();
		for (SpannerType type : SpannerType.values()) {
			if (type.name().equalsIgnoreCase(bareName)) {
				return type;
			}
		}
		// An unknown name gives code 0.
		return SpannerType.TYPE_CODE_UNSPECIFIED;
	}

	static String typeName(int index) {
		// The +1 skips TYPE_CODE_UNSPECIFIED: typeName(0) is "BOOL" and typeName(1) is "INT64".
		return SpannerType.values()[index + 1].name();
	}

	static String describe(Object object) {
		return object.getClass().getSimpleName();
	}

	static String errorMessage(Exception e) {
		return e.getMessage() != null ? e.getMessage() : e.getClass().getName();
	}

	static boolean textEquals(String text, String other) {
		// Two nulls are equal, and null never equals a non-null value.
		return text == null ? other == null : text.equalsIgnoreCase(other);
	}

	static boolean isEmpty(String text) {
		return text == null || text.isEmpty();
	}

	static int parseInt(String text) {
		// Unlike parseShort, bad text here throws NumberFormatException.
		return Integer.parseInt(text);
	}

	static short parseShort(String text, short defaultValue) {
		try {
			return Short.parseShort(text);
		} catch (NumberFormatException e) {
			// Text such as "abc", or "70000" (which is outside the short range), yields
			// defaultValue.
			return defaultValue;
		}
	}

	static boolean arrayContains(String[] array, String text, boolean ignoreCase) {
		for (String item : array) {
			if (ignoreCase ? item.equalsIgnoreCase(text) : item.equals(text)) {
				return true;
			}
		}
		return false;
	}
}
