package db

public interface KMutableProperty1<T, V> : KProperty1<T, V>, KProperty<V> {

  /**
   * Sits beside the getter from KProperty1 and uses the same T and V.
   */
  public val setter: Setter<T, V>

  public interface Setter<T, V>
    : KMutablePropertySetter<V>, Function2<T, V, Unit>
}
