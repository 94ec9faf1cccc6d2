package db

/**
 * V is not used in the result; call always returns Unit.
 */
public interface KMutablePropertySetter<V> : KFunction<Unit>
