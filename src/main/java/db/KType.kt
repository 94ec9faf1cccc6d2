package db

import kotlin.reflect.KAnnotatedElement

/**
 * Declares no members beyond those of KAnnotatedElement.
 */
public interface KType : KAnnotatedElement
