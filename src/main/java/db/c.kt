package db

/**
 * Adds no members and only limits T to non-null types.
 */
public interface c<out T : Any> : d_2, a_2
