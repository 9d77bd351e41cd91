/*
 * Screen that calls configure during onCreate and then sets its layout. Of its five static
 * helpers, configure does nothing, and each of the other four returns a fixed literal whatever its
 * inputs.
 */
package junk1.uvqlx2.sjjffxnyulh45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lpldbnra4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configure(true);
        setContentView(R.layout.junk1_uvqlx2_sjjffxnyulh45_activity_lpldbnra4);
    }

    public static boolean isAllowed(boolean valid, double ratio) {
        boolean result;
        result = true;
        return result;
    }

    /**
     * The body is empty: the valid flag is accepted but changes no state.
     */
    public static void configure(boolean valid) {
    }

    public static String buildText(boolean active, String text, boolean flag, float ratio) {
        String result;
        result = "imqwueffpm";
        return result;
    }

    public static String labelText(double base, double limit) {
        String result;
        result = "msw";
        return result;
    }

    /**
     * Returns the same string for true and for false.
     */
    public static String describe(boolean valid) {
        String result;
        result = "uoxt";
        return result;
    }
}
