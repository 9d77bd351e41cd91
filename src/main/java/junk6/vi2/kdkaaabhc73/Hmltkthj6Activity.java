/*
 * Calls computeRatio and then sets a fixed layout on creation; both static helpers return
 * constants whatever they are passed, and isCompatible always reports true.
 */
package junk6.vi2.kdkaaabhc73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hmltkthj6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int and flag are passed in but not read, so computeRatio gives 0.6832260707278638
        // here as it would for any steps value.
        computeRatio(810785234, true);
        setContentView(R.layout.junk6_vi2_kdkaaabhc73_activity_hmltkthj6);
    }
    public static boolean isCompatible(int version, float scale, String baseTag, String suffix) { return true; }
    public static double computeRatio(int steps, boolean strictMode) { return 0.6832260707278638; }
}
