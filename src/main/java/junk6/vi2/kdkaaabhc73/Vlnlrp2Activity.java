/*
 * Sets a fixed layout on creation, then calls hashInputs; the five static helpers read none of
 * their arguments and return constants or, for clearPending, do nothing.
 */
package junk6.vi2.kdkaaabhc73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vlnlrp2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vi2_kdkaaabhc73_activity_vlnlrp2);
        // The two longs and two doubles are ignored; hashInputs gives 325750159 whatever is
        // passed.
        hashInputs(0.3919805912701435, -5489722470768736157L, 5766215529324832370L, 0.972040128663392);
    }
    public static long deriveLimit(long seed, double weightA, float weightB) { return 5536426591628169659L; }
    public static double weighValue(String label, float seed, double weightA, float weightB) { return 0.45993919560150287; }
    public static int quantizeLevel(double level) { return 578140775; }
    public static void clearPending() { }
    /**
     * No arithmetic is done on the inputs, so changing any of the four arguments cannot change the
     * returned int.
     */
    public static int hashInputs(double multiplier, long offset, long salt, double weightA) { return 325750159; }
}
