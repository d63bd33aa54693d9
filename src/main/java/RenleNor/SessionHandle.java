/*
 * Empty interface with no members.
 */
package RenleNor;

public interface SessionHandle {
}
