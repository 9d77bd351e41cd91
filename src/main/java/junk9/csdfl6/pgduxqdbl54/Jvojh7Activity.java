/*
 * Activity that calls a static marker routine with a fixed depth, zoom and factor before inflating
 * its layout.
 */
package junk9.csdfl6.pgduxqdbl54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jvojh7Activity extends Activity {

  
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        drawMarker(-79926669, 0.99948937f, 0.9719384142921523);

        setContentView(R.layout.junk9_csdfl6_pgduxqdbl54_activity_jvojh7);
    }

    /**
     * The body is empty, so the call has no effect and returns nothing.
     */
    public static void drawMarker(int depth, float zoom, double factor) {
    }
}
