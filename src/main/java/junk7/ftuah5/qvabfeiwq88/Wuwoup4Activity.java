/*
 * Calls a static mixing helper before inflating its layout and does not keep the float it returns.
 * The other static methods take no part in onCreate and return fixed values.
 */
package junk7.ftuah5.qvabfeiwq88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wuwoup4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValue(458718374,-5803619171481706462L,0.6867593f);
        setContentView(R.layout.junk7_ftuah5_qvabfeiwq88_activity_wuwoup4);
    }

    /**
     * None of the three inputs affects the result.
     */
    public static float mixValue(int murmured, long pattern, float ethiopia) {
        return 0.6624666f;
    }
    public static long sumSamples(long portfolio,double time,double wife,float squeeze) {
        return 5484398854158101010L;
    }
    public static long lastUpdate() {
        return -6318178442056034567L;
    }
    public static String defaultLabel() {
        return "ofmgt";
    }
    public static boolean isEnabled() {
        return false;
    }
}
