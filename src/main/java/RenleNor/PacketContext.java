/*
 * Empty interface passed to the packet read and write methods.
 */
package RenleNor;

interface PacketContext {
}
