package app.metadata;

/**
 * Part class of the compiled Kotlin multi-file facade MetadataFacade, which extends it. It holds no members of
 * its own.
 */
abstract class FacadeBase {
}
