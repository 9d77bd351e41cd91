/*
 * Calls a static check before inflating its layout; its static helpers hold no state, and each
 * either returns a constant or does nothing.
 */
package junk7.brw5.vkibtem105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fmaofxr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(-5377705577828812225L,468586612,true,0.6108580229769713);
        setContentView(R.layout.junk7_brw5_vkibtem105_activity_fmaofxr4);
    }



    public static int countItems(String good,float window,double proportion,String modify) {
        return 336063366;
    }
    public static void clearBuffer(int offer) {
        return;
    }
    /**
     * Always answers false, whatever the four arguments are, so the call in onCreate does not
     * change the flow.
     */
    public static boolean shouldRetry(long invest ,int between,boolean debate,double home) {
        return false;
    }
    public static String formatLabel(int inject,long proceeds) {
        return "xfxxjqhw";
    }
    public static double getLoad() {
        return 0.40562997284373437;
    }

}
