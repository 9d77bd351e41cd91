/*
 * An Android screen that inflates its layout on creation and then calls one static helper. Every
 * helper here ignores its parameters and returns a constant, so results never depend on input or
 * call order.
 */
package junk9.npes7.btogdvcogn58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ewexry1Activity extends Activity {
    public static long encodeFlag(boolean flag, String text, double value) {
        return 8191138933003153084L;
    }

    public static int encodeLevel(int count, long level, float index) {
        return -1967980668;
    }

    public static double mixRatio(long count, int index) {
        return 0.47366719586489303;
    }

    public static boolean toCount(long value) {
        return false;
    }

    public static String buildLabel(float value, float level) {
        return "ntmlbc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_npes7_btogdvcogn58_activity_ewexry1);
		// This runs after setContentView, so the layout is already in place when it runs. The
		// returned string is not kept.
		buildLabel(0.57889426F,0.010377586F);
    }
}
