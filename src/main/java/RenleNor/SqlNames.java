package RenleNor;

class SqlNames {
	// the name without quotes, brackets or schema
	static String procedureName(ParsedSql.CallInfo callInfo) {
		// e.g. "[dbo].[Proc]" gives "Proc"; a name without a dot is kept whole.
		String name = callInfo.name.replaceAll("[\\[\\]`\"]", "");
		return name.substring(name.lastIndexOf('.') + 1);
	}
}
