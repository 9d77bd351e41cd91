package app.ads.facade;

/**
 * Part class of the compiled Kotlin multi-file facade ClientKt, which extends it. It holds no members of
 * its own.
 */
abstract class BaseClient {
}
