/*
 * Sets its layout and then calls issueSerial, which yields 234326460369317649 on every call, so no
 * sequence advances. The other helpers also return constants, and acceptRange answers true for any
 * bounds, even a first value above the second.
 */
package junk8.lhmjg5.lakcjg79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Srawwelw7Activity extends Activity {

    public static int truncateValue(long l) {
        return 1040284698;
    }

    public static boolean acceptRange(int first, int second, long stamp) {
        return true;
    }

    public static String channelName() {
        return "qgxa";
    }

    public static long issueSerial() {
        return 234326460369317649L;
    }

    public static double baseWeight() {
        return 0.8733357105604511D;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.junk8_lhmjg5_lakcjg79_activity_srawwelw7);
        issueSerial();
    }
}
