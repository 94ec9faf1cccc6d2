package db

/**
 * Declares no members beyond those of a_2.
 */
public interface l_2 : a_2
