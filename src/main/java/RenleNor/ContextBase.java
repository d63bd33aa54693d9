/*
 * Empty marker interface with no members.
 */
package RenleNor;

interface ContextBase {
}
