/*
 * Package-private subclass of qud that only forwards its three constructor arguments upward.
 */
package RenleNor;

class StatementBase extends qud {
    public StatementBase(iud owner, boolean flag, boolean otherFlag) {
        super(owner, flag, otherFlag);
    }
}
