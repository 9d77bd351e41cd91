/*
 * Sets a fixed layout on creation after one logEvent call. Since logEvent has an empty body, no
 * event is recorded. Each other static helper returns a fixed constant whatever its arguments.
 */
package junk7.general.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MetricsActivity extends Activity {

    public static float measureRatio(double value, int count) {
        return 0.37721556F;
    }

    /**
     * The body is empty, so name, value and tag have no effect and nothing is written anywhere.
     */
    public static void logEvent(String name, double value, String tag) {
    }

    public static double scaleValue(int start, float factor, int end, double value) {
        return 0.9088690661756574;
    }

    public static int flagCount(int count, boolean flag) {
        return -1093699247;
    }

    public static int hashSeed(boolean flag, long seed, double value, int count) {
        return -786690366;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logEvent("rmljk", 0.1402511067326604, "kriokvj");

        setContentView(R.layout.junk7_gbpkk4_pmeblnampaf110_activity_bofvp2);
    }

}
