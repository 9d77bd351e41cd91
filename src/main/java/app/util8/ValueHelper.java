/*
 * Four static helpers that ignore their arguments and each return a fixed constant; they keep no
 * state and have no side effects.
 */
package app.util8;

public class ValueHelper {

    public static double weightOf(String str, long j, String str2, double d) {
        return 0.40054826053414905d;
    }

    public static boolean isEnabled(int i, long j, boolean z) {
        return true;
    }

    public static int codeOf(int i, double d, float f, double d2) {
        return 967617067;
    }


    public static double offset() {
        return 0.0254310146929575d;
    }
}
