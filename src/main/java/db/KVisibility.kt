package db

/**
 * Type of KCallable.visibility, which may also be null.
 */
public enum class KVisibility {
  PUBLIC,
  PROTECTED,
  INTERNAL,
  PRIVATE
}
