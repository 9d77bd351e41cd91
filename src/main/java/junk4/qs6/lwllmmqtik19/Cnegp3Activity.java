/*
 * On creation, passes a sample to recordSample and then sets a fixed layout; recordSample and
 * logSample both have empty bodies, so they neither store nor emit anything.
 */
package junk4.qs6.lwllmmqtik19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cnegp3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample(-9198505969138460118L, 0.11380813168077186,
                false, 0.3476715947390585);
        setContentView(R.layout.junk4_qs6_lwllmmqtik19_activity_cnegp3);
    }

    public static void recordSample(long time, double value, boolean flag, double weight) {
    }

    public static void logSample(String tag, long time, boolean flag, double weight) {
    }

}
