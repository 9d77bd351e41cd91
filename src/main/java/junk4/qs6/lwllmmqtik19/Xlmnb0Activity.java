/*
 * Reads a constant bias on creation and then sets a fixed layout; readSuffix, readOffset and
 * readIndex likewise return constants independent of their arguments, and none touches shared
 * state.
 */
package junk4.qs6.lwllmmqtik19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xlmnb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readBias();
        setContentView(R.layout.junk4_qs6_lwllmmqtik19_activity_xlmnb0);
    }

    public static String readSuffix(int value, boolean flag) {
        return "irwtecomw";
    }

    public static float readOffset(long value, double ratio) {
        return 0.93257624f;
    }

    public static float readBias() {
        return 0.02671051f;
    }

    /**
     * start, first, second and end are not compared or combined; the index is the same for any
     * input.
     */
    public static int readIndex(float start, long first, long second, float end) {
        return -587696532;
    }
}
