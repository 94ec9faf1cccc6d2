package app.util3;

/**
 * Common base of the primitive helpers.
 */
abstract class PrimitiveBase {
}
