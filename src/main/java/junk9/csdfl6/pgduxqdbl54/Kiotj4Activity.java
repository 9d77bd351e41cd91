/*
 * Activity whose onCreate only inflates its layout. Its four static helpers each return a fixed
 * value without reading their arguments.
 */
package junk9.csdfl6.pgduxqdbl54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kiotj4Activity extends Activity {

  
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_csdfl6_pgduxqdbl54_activity_kiotj4);
    }

    public static String formatLabel(double score, float factor, long offset) {
        return "kphpi";
    }

    public static long sumWeight(int locked, float count) {
        return -1310040483001921383L;
    }

    /**
     * A null items string causes no error here, since it is never dereferenced.
     */
    public static int countHits(float offset, String items) {
        return -1095278343;
    }

    public static double pickFactor(boolean count) {
        return 0.7089434810301217d;
    }
}
