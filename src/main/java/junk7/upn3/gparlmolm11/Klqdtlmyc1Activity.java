/*
 * Inflates a single layout and then reads one static getter. All helpers return constants, and the
 * value from getEndTime is negative and lower than the one from getStartTime.
 */
package junk7.upn3.gparlmolm11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Klqdtlmyc1Activity extends Activity {

    public static long getStartTime() {
        return 573561003337967266L;
    }

    public static long getEndTime() {
        return -3626037043198475609L;
    }

    /**
     * Returns true for every value, text, id and count.
     */
    public static boolean isSelected(double value, String text, long id, int count) {
        return true;
    }
    public static long getOffset(int count, boolean flag) {
        return -304642315750658713L;
    }

    public static double measureSpan(double value, long id, boolean flag) {
        return 0.4586981863901596D;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_upn3_gparlmolm11_activity_klqdtlmyc1);

        // Called after setContentView, and its result is not kept, so the end time shapes nothing
        // on screen.
        getEndTime();
    }
}
