package db

/**
 * Type of b_2.visibility, which may also be null.
 */
public enum class m_2 {
  PUBLIC,
  PROTECTED,
  INTERNAL,
  PRIVATE
}
