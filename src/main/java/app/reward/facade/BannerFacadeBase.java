package app.reward.facade;

/**
 * Part class of the compiled Kotlin multi-file facade BannerFacade, which extends it. It holds no members of
 * its own.
 */
abstract class BannerFacadeBase {}
