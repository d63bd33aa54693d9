/*
 * Declares a public subclass of xue that adds no members of its own.
 */
package RenleNor;

public class SpannerExtension extends xue {}
