package db

import na.t_2
import xa.p_2

public interface g_2<T, V> : k_2<T, V>, i_2<V> {

  /**
   * Sits beside the getter from k_2 and uses the same T and V.
   */
  public val setter: a_2<T, V>

  public interface a_2<T, V>
    : f_2<V>, p_2<T, V, t_2>
}
