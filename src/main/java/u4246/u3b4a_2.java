/*
 * Final subclass of u3b7d_2 with only a private constructor, so outside code cannot create it.
 */
package u4246;

@u3ae9_2(bv = {1, 0, 3}, d1 = {"\u4246/\u39b0", "\u4246/\u3b7d"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class u3b4a_2 extends u3b7d_2 {
    private u3b4a_2() {}
}
