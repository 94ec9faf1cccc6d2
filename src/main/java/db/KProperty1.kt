/*
 * Describes a property with one receiver that can be read as a function from T to V, with a getter
 * of matching type.
 */
package db

public interface KProperty1<T, out V> : KProperty<V>, Function1<T, V> {

  public fun getDelegate(receiver: T): Any?

  public val getter: Getter<T, V>

  public interface Getter<T, out V> : KProperty.Getter<V>, Function1<T, V>
}
