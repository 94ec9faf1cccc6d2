/*
 * Mutable wrapper around a single int, readable through the public field or getValue.
 */
package holder;

public class ValueHolder {

    public int value;

    public ValueHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
