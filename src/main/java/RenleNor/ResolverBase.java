/*
 * Empty abstract base class with no members.
 */
package RenleNor;

abstract class ResolverBase {
}
