/*
 * Inflates one fixed layout and then calls convertTime, which returns a constant, so nothing on
 * screen depends on it; the other helpers likewise return fixed values or do nothing.
 */
package junk3.lntq6.qivunuykiskqlo94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eulmjagt2Activity extends Activity {
    public static double computeRate(int i) {
        return 0.3216263014901156;
    }

    public static float computeFactor(double d, long j, float f, long j2) {
        return 0.4386729f;
    }

    public static void resetState() {
    }

    /**
     * Returns one fixed double for any input, 0.0 and NaN alike.
     */
    public static double scaleValue(double d) {
        return 0.6494190772915959;
    }

    public static double convertTime(long j) {
        return 0.07674962696419652;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_lntq6_qivunuykiskqlo94_activity_eulmjagt2);
        convertTime(-2258469091621469603L);
    }
}
