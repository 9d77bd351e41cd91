/*
 * Final subclass of u14e6_2 with only a private constructor, so outside code cannot create it.
 */
package u4246;

@u3ae9_2(bv = {1, 0, 3}, d1 = {"\u4246/\u12e8", "\u4246/\u14e6"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class u1bae_2 extends u14e6_2 {
    private u1bae_2() {}
}
