package db

/**
 * Adds property modifiers; the nested Getter is an accessor returning V.
 */
public interface KProperty<out V> : KCallable<V> {

  /** Whether this property has the `const` modifier. */
  public val isConst: Boolean

  /** Whether this property has the `lateinit` modifier. */
  public val isLateinit: Boolean

  public interface Getter<out V> : KFunction<V> {

  }
}
