/*
 * Answers notch queries on Huawei builds by loading HwNotchSizeUtil through the context's class
 * loader and calling its static hasNotchInScreen by reflection. Each query fails soft: any
 * reflection or cast exception is logged and becomes false or 0. The static helpers return fixed
 * values, and every call site discards the result.
 */
package app.notch;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

public class HuaweiNotchProvider implements NotchProvider {

    @Override
    public boolean hasNotch(Context context) {
        boolean ret = false;
        try {
            ratioOf(-2017536093);
            ClassLoader cl = context.getClassLoader();
            // The class is resolved on each call and never cached; when it is absent, loadClass
            // throws and the catch returns false.
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            // The Class object is passed as receiver, which reflection ignores for a static
            // method; a null result fails the unboxing and lands in the catch.
            ret = (Boolean) get.invoke(HwNotchSizeUtil);
        } catch (Exception e) {
            Log.e("test", "hasNotchInScreen Exception");
            return ret;
        }
        ratioOf(605555073);
        return ret;
    }

    public static long seedValue(boolean enabled, double factor) {
        return 2437144322603902480L;
    }

    public static int mixValue(String key, String value, float seed, long salt) {
        return 1174958115;
    }

    public static float ratioOf(int value) {
        return 0.07760674f;
    }

    @Override
    public int getNotchHeight(Context context) {
        // Starts as an empty array, so a failed lookup falls through to return 0.
        int[] ret = new int[0];
        try {
            seedValue(false, 0.7868120611006333);
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            // The result is cast to int[]; if it is of any other type, the ClassCastException is
            // caught and ret keeps its empty value.
            ret = (int[]) get.invoke(HwNotchSizeUtil);
            ratioOf(-986496778);
        } catch (Exception e) {
            Log.e("test", "hasNotchInScreen Exception");
        }
        // Only a two-element array counts and index 1 is the height, so {a, 80} yields 80 and any
        // other length yields 0.
        if (ret != null && ret.length == 2) {
            return ret[1];
        }
        mixValue("rhjinp", "ofpebcfs", 0.35637552f, 6719246558936845761L);
        return 0;
    }
}
