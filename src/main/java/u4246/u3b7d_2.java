package u4246;

/**
 * Part class of the compiled Kotlin multi-file facade u3b4a_2, which extends it. It holds no members of
 * its own.
 */
abstract class u3b7d_2 {
}
