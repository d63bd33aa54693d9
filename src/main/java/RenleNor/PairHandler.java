/*
 * Empty interface with no members.
 */
package RenleNor;

interface PairHandler {
}
