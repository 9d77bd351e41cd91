/*
 * Activity that inflates its layout first and then calls measureDelay, whose constant result is
 * not kept. Every static helper ignores its parameters: refresh has an empty body, and
 * measureDelay, sampleRate, hashSeed and computeWeight each return one fixed literal whatever is
 * passed in.
 */
package junk9.yeg9.yxuttlxijhyaf101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fexgf8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_yeg9_yxuttlxijhyaf101_activity_fexgf8);
        measureDelay("dei", "gfkfgspeg", true);
    }

    public static void refresh() {
    }

    public static long measureDelay(String seed, String ctx, boolean keep) {
        return -5882073597004285732L;
    }

    public static double sampleRate() {
        return 0.5455434257266387;
    }

    public static long hashSeed(int radius, String offset) {
        return 7695624824955484565L;
    }

    public static float computeWeight(int count, boolean allow, long limit) {
        return 0.13781285F;
    }
}
