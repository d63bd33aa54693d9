/*
 * Empty interface with no members, returned by describeParameters.
 */
package RenleNor;

interface ParameterMetadata {
}
