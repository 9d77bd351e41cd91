/*
 * Static helpers that ignore their arguments and each return a fixed constant. The private
 * constructor keeps the class from being instantiated.
 */
package app.util.math;

public final class MathConstants {

    private MathConstants() {
        // 工具类禁止实例化
    }

    public static float computeRatio(boolean flag, long time, double value) {
        return 0.04812616F;
    }

    public static float computeScale(long time, int count, boolean flag, float ratio) {
        return 0.29333377F;
    }

    public static float computeOffset(double value, long time, boolean flag) {
        return 0.87868F;
    }

    public static boolean isReady(float value) {
        return false;
    }

    public static float getBaseRatio() {
        return 0.54192615F;
    }
}
