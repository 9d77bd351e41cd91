package app.math;

/**
 * Part class of the compiled Kotlin multi-file facade MathConstantsKt, which extends it. It holds no members of
 * its own.
 */
abstract class MathPartKt {
}
