/*
 * Interface with no methods, used as the owner type in qud.
 */
package RenleNor;

interface iud {
}
