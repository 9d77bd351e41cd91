/*
 * Shows a fixed layout after calling resetWindow, whose body is empty; quantize returns the same
 * int whatever threshold and seed it receives.
 */
package junk2.jxiwhx5.dnbgrn71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("ALL")
public class Ljacxqv5Activity extends Activity {

    public static int quantize(float threshold, long seed) {
        return 1619309009;
    }

    public static void resetWindow(long seed) {
        // no-op
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resetWindow(-4190056920334107396L);
        setContentView(R.layout.junk2_jxiwhx5_dnbgrn71_activity_ljacxqv5);
    }
}
