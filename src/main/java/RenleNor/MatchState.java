/*
 * Empty class with no fields or methods.
 */
package RenleNor;

class MatchState {
}
