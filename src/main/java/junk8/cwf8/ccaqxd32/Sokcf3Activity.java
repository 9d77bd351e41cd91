/*
 * Calls refreshState, whose body is empty, and then sets a fixed layout on creation; the remaining
 * helpers return constants and read none of their arguments.
 */
package junk8.cwf8.ccaqxd32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * junk8 - cwf8 - ccaqxd32
 */
public class Sokcf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Sokcf3Activity.refreshState();

        setContentView(R.layout.junk8_cwf8_ccaqxd32_activity_sokcf3);
    }

    /**
     * Returns a fixed negative long without parsing text, so null or empty input gives the same
     * value.
     */
    public static long readTimestamp(String text) {
        return -1832108464330254252L;
    }

    public static void refreshState() {

    }

    public static String buildTitle(float strength, boolean visible, float scale, int max) {
        return "xdaqvq";
    }

    public static int hashValue(double level, long timestamp) {
        return 63037363;
    }
}
