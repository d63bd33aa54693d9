/*
 * Creates one shared instance eagerly, and current returns it on every call.
 */
package RenleNor;

class TypeContext {
	private static final TypeContext CURRENT = new TypeContext();

	static TypeContext current() {
		return CURRENT;
	}
}
