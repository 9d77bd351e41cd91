/*
 * Calls readStamp with a fixed string and then sets a fixed layout on creation; the static helpers
 * return constants regardless of arguments, and resetState does nothing, so there is no state to
 * reset.
 */
package junk4.qs6.lwllmmqtik19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jlyrqadli1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readStamp("osrwitbu");
        setContentView(R.layout.junk4_qs6_lwllmmqtik19_activity_jlyrqadli1);
    }

    public static void resetState() {
    }

    public static long readStamp(String x) {
        return 9051993764932681242L;
    }

    public static int readCount() {
        return -786080171;
    }

    public static double computeRate(float first, float second, int count) {
        return 0.7424534919063298;
    }
}
