/*
 * Activity that calls computeStep in onCreate, drops the int it returns and inflates its layout;
 * onCreate does not call the other static helpers, and each of them, like computeStep, returns a
 * fixed literal.
 */
package junk9.nfv7.yjeweltdyokaa96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nleconn6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		computeStep(0.43746698f,"lfdbun",164830411);
        setContentView(R.layout.junk9_nfv7_yjeweltdyokaa96_activity_nleconn6);
	}

    public static int computeStep(float input,String flag,int mask) {
        int step = -1087683644;
        return step;
    }

    public static String buildSuffix() {
        String suffix = "yux";
        return suffix;
    }

    public static int getOffsetCode() {
        int code = -984114768;
        return code;
    }

    /**
     * The same ten-letter tag comes back for every count, including zero and negative values.
     */
    public static String buildTag(int count) {
        String tag = "gueiddpebv";
        return tag;
    }

    public static float computeFraction(long value) {
        float fraction = 0.74766266f;
        return fraction;
    }

}
