package u4246;

/**
 * Part class of the compiled Kotlin multi-file facade u1bae_2, which extends it. It holds no members of
 * its own.
 */
abstract class u14e6_2 {
}
