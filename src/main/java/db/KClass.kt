/*
 * Marker interface joining KClassifier and KAnnotatedElement, with no members of its own.
 */
package db

import kotlin.reflect.KAnnotatedElement
import kotlin.reflect.KClassifier

public interface KClass<out T : Any> : KClassifier, KAnnotatedElement
