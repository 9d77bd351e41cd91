/*
 * Inflates one fixed layout, then calls isAllowed, which answers true every time, so the call
 * changes nothing shown.
 */
package junk3.qx1.qbkdcodxuol13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ockghl5Activity extends Activity {
    public static boolean isAllowed(boolean z, float f) {
        return true;
    }

    public static void clearSelection() {
    }

    /**
     * Returns one constant for any string, null or empty included.
     */
    public static float measureLength(String s) {
        return 0.96898526f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qx1_qbkdcodxuol13_activity_ockghl5);
        isAllowed(true, 0.35039353f);
    }
}
