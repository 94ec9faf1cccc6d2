package db

public interface g_2<T, V> : k_2<T, V>, i_2<V> {

  /**
   * Sits beside the getter from k_2 and uses the same T and V.
   */
  public val setter: a_2<T, V>

  public interface a_2<T, V>
    : f_2<V>, Function2<T, V, Unit>
}
