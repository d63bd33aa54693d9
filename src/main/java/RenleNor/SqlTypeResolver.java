/*
 * Resolves a type name, with the first element of parts as an optional raw name, to a type name
 * string through DriverUtil; any failure is wrapped in a DriverException.
 */
package RenleNor;

public class SqlTypeResolver extends ResolverBase implements NameResolver {
	@Override
	public String resolveName(String typeName, String[] parts)
			throws DriverException {
		try {
			String rawName;
			
			if (parts != null && parts.length > 0) {
				rawName = parts[0];
			} else {
				rawName = null;
			}

			int typeId = DriverUtil.lookupType(typeName, TypeContext.current(), rawName).getTypeCode() - 1;
			// A type code of 0 or less gives a negative id: code 0 becomes -1, which falls back to
			// id 6.
			if (typeId < 0) {
				typeId = 6;
			}
			
			return DriverUtil.typeName(typeId);
		} catch (Exception e) {
			throw new DriverException(DriverUtil.describe(this), DriverUtil.errorMessage(e));
		}
	}
}
