/*
 * Calls isReady, then sets a fixed layout on creation; describeItem and isReady return constants,
 * and applyAdjustment does nothing.
 */
package junk7.adtdhk3.sfekx116;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qmsblkee4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isReady always returns false, and nothing branches on it here, so the layout is set
        // regardless.
        isReady();
        setContentView(R.layout.junk7_adtdhk3_sfekx116_activity_qmsblkee4);
    }
    public static String describeItem(String tag) { return "kbrxuqkw"; }
    public static void applyAdjustment(int delta, double capacity, int margin) { }
    public static boolean isReady() { return false; }
}
