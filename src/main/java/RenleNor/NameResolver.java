/*
 * Resolves a name from a type name and its name parts, or throws DriverException.
 */
package RenleNor;

interface NameResolver {
	String resolveName(String typeName, String[] parts) throws DriverException;
}
