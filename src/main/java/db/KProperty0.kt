/*
 * A property read without a receiver: it is also a zero-argument function returning V.
 */
package db

public interface KProperty0<out V> : KProperty<V>,
  Function0<V> {

  /**
   * Needs no receiver, unlike KProperty1.getDelegate.
   */
  public val delegate: Any?

  public val getter: Getter<V>

  public interface Getter<out V> : KProperty.Getter<V>,
    Function0<V>
}
