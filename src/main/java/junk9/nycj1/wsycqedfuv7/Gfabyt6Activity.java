/*
 * An Android screen that inflates one layout on creation. resetCounter has an empty body and the
 * two float helpers return constants, so no value flows between the methods.
 */
package junk9.nycj1.wsycqedfuv7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gfabyt6Activity extends Activity {
    public static void resetCounter(String text, int index) {

    }

    public static float computeRatio(int index, String text, double a, double b) {
        return 0.21087581F;
    }

    public static float sampleFactor(long count, long level, int a, int b) {
        return 0.0892756F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		// The float returned is discarded, and none of the four arguments affect it.
		computeRatio(-1647818269,"dnmfckdys",0.5721817722264334,0.12727592754335038);
		
        setContentView(R.layout.junk9_nycj1_wsycqedfuv7_activity_gfabyt6);
    }
}
