/*
 * Immutable holder of an iud owner and two boolean flags.
 */
package RenleNor;

class qud {
	final iud owner;
	final boolean flag;
	final boolean otherFlag;

	qud(iud owner, boolean flag, boolean otherFlag) {
		this.owner = owner;
		this.flag = flag;
		this.otherFlag = otherFlag;
	}
}
