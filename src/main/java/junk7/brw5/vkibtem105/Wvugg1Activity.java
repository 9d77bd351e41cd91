/*
 * Inflates its layout and then calls a readiness check, whose answer does not change what onCreate
 * does. Its static helpers keep no state and return literals that do not depend on their
 * arguments.
 */
package junk7.brw5.vkibtem105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wvugg1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_brw5_vkibtem105_activity_wvugg1);
        isReady();
    }

    public static double computeAverage(int restore,String rival,int guidance,String exact) {
        return 0.6156035750808476;
    }
    public static String buildMessage(boolean fabric,int ethical,String emperor,String battle) {
        return "bhucec";
    }
    /**
     * Always false; no condition is checked.
     */
    public static boolean isReady() {
        return false;
    }
    public static String formatHeader(long continued,long aspects,double gently) {
        return "wtqvfk";
    }
    /**
     * Returns true for any float, NaN included.
     */
    public static boolean checkLevel(float graph){
        return true;
    }
}
