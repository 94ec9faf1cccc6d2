package db

import kotlin.reflect.KAnnotatedElement

/**
 * Declares no members beyond those of a_2.
 */
public interface l_2 : KAnnotatedElement
