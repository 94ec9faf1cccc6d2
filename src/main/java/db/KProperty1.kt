package db

public interface k_2<T, out V> : i_2<V>, Function1<T, V> {

  /**
   * The delegate is looked up per receiver, so it takes a T.
   */
  public fun getDelegate(receiver: T): Any?

  public val getter: a_2<T, V>

  public interface a_2<T, out V> : i_2.a_2<V>, Function1<T, V>
}
