package db

/**
 * V is not used in the result; call always returns Unit.
 */
public interface f_2<V> : e_2<Unit>
