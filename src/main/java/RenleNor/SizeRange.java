/*
 * Immutable range of sizes from min to max, by step.
 */
package RenleNor;

class SizeRange {
	final int min;
	final int max;
	final int step;

	SizeRange(int min, int max, int step) {
		this.min = min;
		this.max = max;
		this.step = step;
	}
}
