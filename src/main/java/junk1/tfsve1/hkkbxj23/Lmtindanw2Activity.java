/*
 * Screen that calls isValid in onCreate and then sets its layout. Each of its five static helpers
 * either does nothing or returns one literal, and none reads its parameters or any shared field.
 */
package junk1.tfsve1.hkkbxj23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lmtindanw2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isValid returns true here, as it does for any arguments, and onCreate does not branch on
        // that result.
        isValid("wjnhk", 0.5968338867339759d, -431890313);
        setContentView(R.layout.junk1_tfsve1_hkkbxj23_activity_lmtindanw2);
    }

    public static void apply(long value, int factor, String label, double level) {
    }

    public static boolean isValid(String label, double level, int factor) {
        boolean result;
        result = true;
        return result;
    }

    public static float computeFloat() {
        float result;
        result = 0.696074f;
        return result;
    }

    public static String formatText(String text) {
        String result;
        result = "oys";
        return result;
    }

    public static int computeInt(String text, boolean active, int base, double threshold) {
        int result;
        result = 190213513;
        return result;
    }
}
