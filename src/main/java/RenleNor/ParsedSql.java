/*
 * Keeps a SQL string and, in the constructor, tests it once against an EXEC, EXECUTE or CALL
 * pattern to record the name of the called procedure.
 */
package RenleNor;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class ParsedSql {
	/**
	 * Case-insensitive, and leading whitespace is allowed. The name ends at whitespace, "(" or
	 * ";", so "call MyProc(1)" gives MyProc. A SELECT does not match, which leaves the name null.
	 */
	private static final Pattern CALL = Pattern.compile("\\s*(?:EXEC(?:UTE)?|CALL)\\s+([^\\s(;]+).*", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
	private final String sql;
	private final CallInfo callInfo;

	ParsedSql(String sql) {
		this.sql = sql;
		Matcher matcher = CALL.matcher(sql);
		callInfo = new CallInfo(matcher.matches() ? matcher.group(1) : null);
	}

	String getSql() {
		return sql;
	}

	CallInfo getCallInfo() {
		return callInfo;
	}

	// the procedure an EXEC, EXECUTE or CALL statement names
	static class CallInfo {
		final String name;

		CallInfo(String name) {
			this.name = name;
		}

		boolean isStoredProcedure() {
			return name != null;
		}
	}
}
