/*
 * Displays one screen from a layout resource after building a description string that is
 * discarded. The helper returns the same three-letter text whatever state is passed.
 */
package junk5.wekbk5.locsxgrxh59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Msufoj3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(false, 8833792245240719358L, 0.4711755680230423, 0.60231125f);
        setContentView(R.layout.junk5_wekbk5_locsxgrxh59_activity_msufoj3);
    }

    public static String describeState(boolean correct, long seconds, double factor, float speed) {
        return "hra";
    }
}
