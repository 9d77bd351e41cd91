package app.kotlin;

/**
 * Part class of the compiled Kotlin multi-file facade ConstantsKt, which extends it. It holds no members of
 * its own.
 */
abstract class BaseHelper {
}
