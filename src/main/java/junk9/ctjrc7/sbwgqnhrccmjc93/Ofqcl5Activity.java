/*
 * Activity that calls a static banner routine with fixed arguments before setting its layout. The
 * other static helpers each return a fixed long or int.
 */
package junk9.ctjrc7.sbwgqnhrccmjc93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ofqcl5Activity extends Activity {

  
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showBanner(0.830409f,"hufxm",true,"wplworsqt");

        setContentView(R.layout.junk9_ctjrc7_sbwgqnhrccmjc93_activity_ofqcl5);
    }

    /**
     * The body is empty, so nothing is shown, and either string argument may be null without
     * error.
     */
    public static void showBanner(float bias,  String locked, boolean title, String enabled) {
    }

    public static long endTime() {
        return 7321307098489899025L;
    }

    public static int codeFor(boolean flag) {
        return -801436741;
    }

    /**
     * Returns the same int whether label is true or false.
     */
    public static int bannerSlot( boolean label) {

        return 411472470;
    }

    public static long startTime() {
        return 6078868086298606685L;
    }
}
