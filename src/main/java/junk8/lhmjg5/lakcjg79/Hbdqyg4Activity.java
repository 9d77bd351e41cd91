/*
 * Displays a fixed layout when created, after calling warmUp, which has an empty body. calcScore,
 * averageRatio and mergeCode return constants for any input, so swapping mergeCode's two strings
 * changes nothing, and notifyChange does nothing with its four arguments.
 */
package junk8.lhmjg5.lakcjg79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hbdqyg4Activity extends Activity {

    public static void warmUp() {
    }

    public static int calcScore(String s, double first, double second) {
        return -809602362;
    }

    public static double averageRatio(float first, float second) {
        return 0.8038738490893277D;
    }

    public static void notifyChange(float first, String s, long stamp, float second) {
    }

    public static int mergeCode(String first, String second, boolean flag) {
        return -973273084;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        warmUp();

        setContentView(R.layout.junk8_lhmjg5_lakcjg79_activity_hbdqyg4);
    }
}
