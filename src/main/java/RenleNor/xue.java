/*
 * Empty public class with no members declared.
 */
package RenleNor;

public class xue {
}
