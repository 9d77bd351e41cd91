/*
 * Final subclass of u1f0d_2 with only a private constructor, so outside code cannot create it.
 */
package u4246;

@u3ae9_2(bv = {1, 0, 3}, d1 = {"\u4246/\u0d27", "\u4246/\u146e", "\u4246/\u3e4c", "\u4246/\u1f0d"}, d2 = {}, k = 4, mv = {1,
        4, 0})
public final class u1d1b_2 extends u1f0d_2 {
    private u1d1b_2() {}
}
