/*
 * Calls isReady once and then sets a fixed layout on creation; each static helper returns a
 * constant, so isReady always reports false and isVisible always reports true.
 */
package junk4.qs6.lwllmmqtik19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xvomxx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(3688793451496134415L, 0.22353637f, 0.8652707353123641);
        setContentView(R.layout.junk4_qs6_lwllmmqtik19_activity_xvomxx2);
    }

    public static boolean isReady(long value, float ratio, double scale) {
        return false;
    }

    public static boolean isVisible(float alpha, String tag) {
        return true;
    }

    /**
     * Neither flag changes the result.
     */
    public static double measureLevel(boolean first, double level, boolean second) {
        return 0.6599730750288136;
    }

}
