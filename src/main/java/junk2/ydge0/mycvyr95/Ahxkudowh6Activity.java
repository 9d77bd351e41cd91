/*
 * Displays one screen by inflating its layout in onCreate, then calls buildLabel with literal
 * arguments and discards what it returns. None of the static helpers reads its parameters or any
 * state; each returns one fixed value.
 */
package junk2.ydge0.mycvyr95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ahxkudowh6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_ydge0_mycvyr95_activity_ahxkudowh6);

        buildLabel(614813141, 0.5144411013303523);
    }

    public static String buildLabel(int count, double ratio) {
        return "bpthoefbjo";
    }

    public static boolean isFlagEnabled(int value, boolean enabled) {
        return false;
    }

    public static long computeSeed(long base, float factor) {
        return -491537503687833150L;
    }
}
