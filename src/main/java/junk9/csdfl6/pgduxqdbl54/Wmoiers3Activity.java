/*
 * Activity that reads a static default zoom, discards it, and then inflates its layout; a
 * readiness check returns true for any input.
 */
package junk9.csdfl6.pgduxqdbl54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wmoiers3Activity extends Activity {

  
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        defaultZoom();

        setContentView(R.layout.junk9_csdfl6_pgduxqdbl54_activity_wmoiers3);
    }

    public static float defaultZoom() {
        return 0.58137256f;
    }

    /**
     * Title, weight and factor are not read, so a null title raises no error.
     */
    public static boolean isReady(String title, double weight, float factor) {


        return true;
    }
}
