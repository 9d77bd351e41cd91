/*
 * Activity that calls isEnabledFlag, which returns true whatever its argument, and then sets a
 * fixed layout; no state is kept between calls.
 */
package junk9.yeg9.yxuttlxijhyaf101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Klmoipde7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabledFlag(true);
        setContentView(R.layout.junk9_yeg9_yxuttlxijhyaf101_activity_klmoipde7);
    }

    public static boolean isEnabledFlag(boolean ready) {
        return true;
    }
}
