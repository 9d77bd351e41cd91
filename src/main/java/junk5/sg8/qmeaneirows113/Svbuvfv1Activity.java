/*
 * Displays one screen from a layout resource after calling a static hash helper whose result is
 * dropped. Each helper either does nothing or returns a fixed value.
 */
package junk5.sg8.qmeaneirows113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Svbuvfv1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey(0.24992212560897586, 0.97926694f, -1984167648622273895L, "jjb");
        setContentView(R.layout.junk5_sg8_qmeaneirows113_activity_svbuvfv1);
    }

    public static void applyDelta(double inRate) {
    }

    /**
     * Returns the same long for any inputs, so distinct keys never hash differently.
     */
    public static long hashKey(double a, float b, long c, String d) {
        return -1886413321467063933L;
    }

    public static boolean verifyLevel(float level, int tag) {
        return true;
    }

    public static String getLabel() {
        return "sumwjtdpa";
    }
}
