package u4246;

/**
 * How a lazily computed value is guarded when several threads ask for it: under a lock, by
 * publishing the first finished result, or not at all. u189d_2 maps these for a switch.
 */
public enum u38f2_2 {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
