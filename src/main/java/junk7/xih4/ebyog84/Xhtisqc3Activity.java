/*
 * Activity that inflates its layout and then reads a fixed validity flag; every other static
 * helper returns a literal too, so none depends on input or shared state.
 */
package junk7.xih4.ebyog84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xhtisqc3Activity extends Activity {
    /**
     * True for any value, including NaN or infinity.
     */
    public static boolean isStable(double value) {
        return true;
    }

    public static boolean isValid() {
        return true;
    }

    public static double getMultiplier(float rate) {
        return 0.6567451446520286;
    }

    public static long getCreatedAt() {
        return -1225334995470168268L;
    }

    public static String getStatus() {
        return "kvtyxyiqg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_xih4_ebyog84_activity_xhtisqc3);
        boolean valid = Xhtisqc3Activity.isValid();
    }
}
