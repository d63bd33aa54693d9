/*
 * Key-value pair that also stores the PairHandler given at construction.
 */
package RenleNor;

class NamedPair extends KeyValue {

	private PairHandler handler;
	
	public NamedPair(Object key, Object value, PairHandler handler) {
		super(key, value);
		this.handler = handler;
	}

}
