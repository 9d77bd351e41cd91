/*
 * Only inflates its layout; its static helpers are not called from onCreate, and each returns a
 * constant or does nothing.
 */
package junk7.ftuah5.qvabfeiwq88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lsicgakfx6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ftuah5_qvabfeiwq88_activity_lsicgakfx6);
    }

    public static long scaleTime(int regime) {
        return -2477539377666326650L;
    }
    public static long baseTimestamp() {
        return -5532066199222540983L;
    }
    /**
     * Has an empty body.
     */
    public static void resetBase() {
        return;
    }
}
