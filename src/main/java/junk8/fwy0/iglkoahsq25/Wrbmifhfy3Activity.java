/*
 * Creates an activity with one layout and calls encodeRecord before setting it. That helper,
 * isPositive and describeState each return a constant, so their results never depend on the flags,
 * numbers or text passed in.
 */
package junk8.fwy0.iglkoahsq25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wrbmifhfy3Activity extends Activity {

    public static long encodeRecord(boolean flag, int value, double d, boolean other) {
        return 1718620102244303940L;
    }

    public static boolean isPositive(double d) {
        return false;
    }

    public static String describeState() {
        return "obdnxq";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        encodeRecord(false, -1934941409, 0.44271431793049143D, true);

        setContentView(R.layout.junk8_fwy0_iglkoahsq25_activity_wrbmifhfy3);
    }
}
