package db

public interface j_2<out V> : i_2<V>,
  Function0<V> {

  /**
   * Needs no receiver, unlike k_2.getDelegate.
   */
  public val delegate: Any?

  public val getter: a_2<V>

  public interface a_2<out V> : i_2.a_2<V>,
    Function0<V>
}
