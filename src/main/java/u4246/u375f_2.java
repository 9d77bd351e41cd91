/*
 * Final subclass of u3abb_2 with only a private constructor, so outside code cannot create it.
 */
package u4246;

@u3ae9_2(bv = {1, 0, 3}, d1 = {"\u4246/\u405b", "\u4246/\u3abb"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class u375f_2 extends u3abb_2 {
    private u375f_2() {}
}
