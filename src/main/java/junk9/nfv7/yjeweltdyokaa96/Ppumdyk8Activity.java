/*
 * Activity that calls buildKey in onCreate, discards the string and inflates its layout; buildKey
 * and the three compute helpers each return one fixed literal and read none of their parameters.
 */
package junk9.nfv7.yjeweltdyokaa96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ppumdyk8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		buildKey();
        setContentView(R.layout.junk9_nfv7_yjeweltdyokaa96_activity_ppumdyk8);
	}

    public static double computeNorm(float end) {
        double norm = 0.8139330732694986d;
        return norm;
    }

    public static String buildKey() {
        String key = "feav";
        return key;
    }

    /**
     * All four arguments are ignored, so the share is the same for any page or payload.
     */
    public static double computeShare(float from,int page,boolean flag,double payload) {
        double share = 0.24689934086586773d;
        return share;
    }

    public static double computeMeasure(boolean flag,float origin) {
        double measure = 0.04616977580907389d;
        return measure;
    }

}
