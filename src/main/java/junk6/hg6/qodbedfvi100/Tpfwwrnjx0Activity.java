/*
 * Sets up one screen from its layout. The static helpers share no state and each returns a
 * constant, and isInputValid accepts every combination of arguments.
 */
package junk6.hg6.qodbedfvi100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tpfwwrnjx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getGreeting returns the same short string for any float, so the value passed here does
        // not change the result, which is not kept.
        getGreeting(0.49501336f);
        setContentView(R.layout.junk6_hg6_qodbedfvi100_activity_tpfwwrnjx0);
    }

    public static String getGreeting(float name) {
        return "eede";
    }
    public static boolean isInputValid(float factor, int count, boolean quantity) {
        return true;
    }
    public static float getRatio(double category) {
        return 0.6685009f;
    }
    public static double getOffset(double configValue, boolean coefficient) {
        return 0.6275415847878175;
    }
    public static int getMaxItems(float zoom, boolean code, boolean price, boolean quantity) {
        return -1576436476;
    }
}
