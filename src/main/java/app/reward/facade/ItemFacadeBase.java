package app.reward.facade;

/**
 * Part class of the compiled Kotlin multi-file facade ItemFacade, which extends it. It holds no members of
 * its own.
 */
abstract class ItemFacadeBase {}
