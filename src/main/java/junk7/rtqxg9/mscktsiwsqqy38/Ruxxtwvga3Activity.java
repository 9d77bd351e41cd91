/*
 * Sets a layout as its content on creation and then calls a static helper; both helpers return
 * constants that do not depend on their parameters.
 */
package junk7.rtqxg9.mscktsiwsqqy38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ruxxtwvga3Activity extends Activity {

    public static String formatName(boolean flag, double value, String text) {
        return "nmmtr";
    }
    public static int computeOffset(double value, float factor) {
        return -1127190750;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_rtqxg9_mscktsiwsqqy38_activity_ruxxtwvga3);

        // Runs after setContentView, but its result is unused and it touches no view, so the order
        // has no effect.
        formatName(true, 0.831647473903181D, "wxd");
    }
}
