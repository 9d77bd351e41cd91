package app.facade;

/**
 * Part class of the compiled Kotlin multi-file facade UtilsKt, which extends it. It holds no members of
 * its own.
 */
abstract class BaseUtils {
}
