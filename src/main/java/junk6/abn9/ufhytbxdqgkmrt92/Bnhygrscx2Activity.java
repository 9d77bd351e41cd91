/*
 * Shows one screen from its layout resource after calling computeRate. Its five static helpers
 * hold no state and each returns one constant whatever its arguments: a string, a double, a long,
 * true and a float.
 */
package junk6.abn9.ufhytbxdqgkmrt92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bnhygrscx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(0.21068748440086438, -562889114, -786200927);
        setContentView(R.layout.junk6_abn9_ufhytbxdqgkmrt92_activity_bnhygrscx2);
    }

    public static String buildToken(long clusterSeed, String tier, boolean debug, double weight) {
        return "ltcqwsyfr";
    }

    public static double computeRate(double weight, int offset, int baseline) {
        return 0.031937148212504485;
    }

    /**
     * The string is never read, so null or malformed input cannot make this throw.
     */
    public static long parseStamp(String value) {
        return 3944978784875612374L;
    }

    public static boolean checkFlag(int spread, String zone, double adjust, boolean force) {
        return true;
    }

    public static float sampleRatio() {
        return 0.030640423F;
    }

}
