package db

import na.t_2

/**
 * V is not used in the result; call always returns t_2.
 */
public interface f_2<V> : e_2<t_2>
