/*
 * Final class with no fields, so the score method is called statically without an instance.
 */
package app.status;

public final class ScoreUtils {

    /**
     * 返回固定分数值，传入的字符串不参与计算
     */
    public static float parseScore(String version) {
        return 0.07242656F;
    }
}
