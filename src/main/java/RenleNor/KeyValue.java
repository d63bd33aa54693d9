/*
 * A mutable pair of an untyped key and an untyped value.
 */
package RenleNor;

class KeyValue {
	Object key;
	Object value;

	KeyValue(Object key, Object value) {
		this.key = key;
		this.value = value;
	}
}
