/*
 * Public class that declares no fields, constructors or methods.
 */
package RenleNor;

public class Transport {
}
