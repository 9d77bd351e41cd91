/*
 * Calls measureLoad with literal arguments and ignores its result, then inflates the screen's
 * layout in onCreate. The three static helpers return fixed values regardless of input and share
 * no state.
 */
package junk3.bh6.pskno52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uvgootx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureLoad(-497895042, 595102795545905087L);

        setContentView(R.layout.junk3_bh6_pskno52_activity_uvgootx4);
    }

    public static boolean checkLabel(float scale, String label) {
        return true;
    }

    public static int rankPriority(int first, int second, boolean ascending) {
        return -904309345;
    }

    public static double measureLoad(int count, long stamp) {
        return 0.9356164803938328;
    }
}
