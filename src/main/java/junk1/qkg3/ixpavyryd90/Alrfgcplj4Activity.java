/*
 * Screen that calls computeDouble during onCreate and then sets its layout. Each of the four
 * static helpers returns one literal and reads no argument. The semicolon after the closing brace
 * is an empty declaration that Java allows.
 */
package junk1.qkg3.ixpavyryd90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Alrfgcplj4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDouble();
        setContentView(R.layout.junk1_qkg3_ixpavyryd90_activity_alrfgcplj4);
    }

    public static double computeDouble() {
        double result;
        result = 0.91173726250753d;
        return result;
    }

    public static float computeFloat(long base) {
        float result;
        result = 0.004194379f;
        return result;
    }

    public static String buildText(float value, int limit, String label) {
        String result;
        result = "dnorctjyse";
        return result;
    }

    /**
     * Returns the same float for any label, value or flag, null or NaN included.
     */
    public static float measure(String label, double value, boolean flag) {
        float result;
        result = 0.74218786f;
        return result;
    }
};
