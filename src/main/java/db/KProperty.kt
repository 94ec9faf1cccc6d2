package db

/**
 * Adds property modifiers; the nested a_2 is an accessor returning V.
 */
public interface i_2<out V> : b_2<V> {

  /** Whether this property has the `const` modifier. */
  public val isConst: Boolean

  /** Whether this property has the `lateinit` modifier. */
  public val isLateinit: Boolean

  public interface a_2<out V> : e_2<V> {

  }
}
