package db

/**
 * Adds function modifiers; isSuspend is redeclared here over the one from KCallable.
 */
public interface KFunction<out R> :
  KCallable<R>,
  Function<R>{

  /** Whether this function is `suspend`. */
  public override val isSuspend: Boolean

  /** Whether this function is `external`. */
  public val isExternal: Boolean

  /** Whether this function is `infix`. */
  public val isInfix: Boolean

  /** Whether this function is `inline`. */
  public val isInline: Boolean

  /** Whether this function is `operator`. */
  public val isOperator: Boolean
}
