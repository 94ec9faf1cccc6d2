package db

import kotlin.reflect.KAnnotatedElement
import kotlin.reflect.KParameter

public interface KCallable<out R> : KAnnotatedElement {

  public val name: String

  public val parameters: List<KParameter>

  /** The return type of this entity. */
  public val returnType: KType

  public val typeParameters: List<Any>

  public val visibility: KVisibility?

  /** Whether this entity is `final`. */
  public val isFinal: Boolean

  /** Whether this entity is `open`. */
  public val isOpen: Boolean

  /** Whether this entity is `abstract`. */
  public val isAbstract: Boolean

  /** Whether this entity is `suspend`. */
  public  val isSuspend: Boolean

  /**
   * Arguments are passed by position, in the order of parameters.
   */
  public fun call(vararg args: Any?): R

  /**
   * Arguments are keyed by entries of parameters rather than by position.
   */
  public fun callBy(args: Map<KParameter, Any?>): R
}
