package app.threads.facade;

/**
 * Part class of the compiled Kotlin multi-file facade ThreadFacade, which extends it. It holds no members of
 * its own.
 */
abstract class ThreadFacadeBase {
}
