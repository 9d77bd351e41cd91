/*
 * Table from u38f2_2 ordinals to switch case numbers: SYNCHRONIZED gives 1, PUBLICATION gives 2
 * and NONE gives 3, and any other constant gives 0.
 */
package u4246;

@u3ae9_2(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 0})
public final class u189d_2 {
    // u38f2_2 枚举在 switch 中使用的序号映射表
    public static final int[] $SwitchMap$u4246$u38f2_2 = new int[u38f2_2.values().length];

    static {
        $SwitchMap$u4246$u38f2_2[u38f2_2.SYNCHRONIZED.ordinal()] = 1;
        $SwitchMap$u4246$u38f2_2[u38f2_2.PUBLICATION.ordinal()] = 2;
        $SwitchMap$u4246$u38f2_2[u38f2_2.NONE.ordinal()] = 3;
    }
}
