/*
 * Displays one layout when created, first calling isAccepted, which returns true for any double.
 * weightFor, tallyScore and mixKey return constants whatever they receive, so mixKey gives the
 * same key for null or empty strings, and adjustLevel does nothing.
 */
package junk8.gwjal8.plnkqtnbudjps17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gqwktr1Activity extends Activity {

    public static boolean isAccepted(double d) {
        return true;
    }

    public static float weightFor(boolean flag) {
        return 0.86221707f;
    }

    public static int tallyScore(float first, double second, double third, float fourth) {
        return 1408711775;
    }

    public static long mixKey(String first, double d, float f, String second) {
        return 2675840038370311675L;
    }

    public static void adjustLevel(float f) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isAccepted(0.2298297956585773D);

        setContentView(R.layout.junk8_gwjal8_plnkqtnbudjps17_activity_gqwktr1);
    }
}
