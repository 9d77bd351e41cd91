package app.metadata2;

/**
 * Part class of the compiled Kotlin multi-file facade KotlinMetadata, which extends it. It holds no members of
 * its own.
 */
abstract class KotlinMetadataPart {
}
