/*
 * Shows one screen from its layout resource after calling buildCaption. Its four static helpers
 * read none of their arguments and return constants: true, a long, a string and an int.
 */
package junk6.cipf6.pabdkxdmo68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nucpe0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCaption(1507839591, "ueiqky", -8303746423109905575L, 0.6272133414045471);
        setContentView(R.layout.junk6_cipf6_pabdkxdmo68_activity_nucpe0);
    }

    /**
     * Returns true even for a null tag, because tag is not read.
     */
    public static boolean isEnabledFor(int baseline, String tag) {
        return true;
    }

    public static long sampleDuration(double weight, float averageScale, double threshold) {
        return 892194882764295521L;
    }

    public static String buildCaption(int depth, String namespace, long clusterSeed, double weight) {
        return "wwlhguc";
    }

    public static int computeIndex(long seed, float levelFactor) {
        return 267121717;
    }

}
