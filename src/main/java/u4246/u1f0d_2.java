package u4246;

/**
 * Part class of the compiled Kotlin multi-file facade u1d1b_2, which extends it. It holds no members of
 * its own.
 */
abstract class u1f0d_2 {
}
