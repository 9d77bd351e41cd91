/*
 * Displays one fixed layout on creation; its static helpers each return a constant regardless of
 * their arguments and share no state, so the order in which they are called does not matter.
 */
package junk4.qlfyh0.jpghatgb55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Avjnqw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned ratio is not stored, so this call leaves the activity unchanged before the
        // layout is set.
        computeRatio(-249823686, true, 0.0134372115f, 0.2981735f);
        setContentView(R.layout.junk4_qlfyh0_jpghatgb55_activity_avjnqw2);
    }

    public static boolean isEnabled() {
        return false;
    }

    public static float computeRatio(int value, boolean flag, float base, float scale) {
        return 0.0964942f;
    }

    public static boolean checkFlag(boolean flag) {
        return true;
    }

    public static String buildLabel(int id, int value, String base) {
        return "vbffspd";
    }

    public static String pickTag(long value, double base, boolean flag, long scale) {
        return "gno";
    }

}
