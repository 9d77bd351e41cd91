/*
 * Builds a mode description through a static helper before inflating its layout, without keeping
 * the string. The other helpers also return constants.
 */
package junk7.ftuah5.qvabfeiwq88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bwkpk5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeMode(-25722653,-986936075,true);
        setContentView(R.layout.junk7_ftuah5_qvabfeiwq88_activity_bwkpk5);
    }

    public static double computeDiscount(String police,float china) {
        return 0.9839521049712913;
    }
    public static boolean isAllowed(long nasty,int hedge) {
        return false;
    }
    /**
     * Returns one fixed string for any inputs.
     */
    public static String describeMode(int quit,int financing,boolean formal) {
        return "mauhtejm";
    }
}
