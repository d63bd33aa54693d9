/*
 * Builds a DriverException whose source is the category name and whose message is the
 * MessageFormat-filled pattern, then sets its code.
 */
package RenleNor;

import java.text.MessageFormat;

class ErrorFactory {
	static DriverException create(int code, ErrorCategory category, String pattern, Object[] args) {
		DriverException exception = new DriverException(category.name(), MessageFormat.format(pattern, args));
		exception.code = code;
		return exception;
	}
}
