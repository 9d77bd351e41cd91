/*
 * Inflates one layout in onCreate and calls nothing else. The four static helpers each return a
 * constant regardless of their arguments and hold no state.
 */
package junk6.hpj5.sspmirayvpyw82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bbrydscuj3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_hpj5_sspmirayvpyw82_activity_bbrydscuj3);
    }

    public static int getZoomLevel(String device, boolean quantity) {
        return -1449096340;
    }
    /**
     * Neither category nor size is read, so the result is the same double for any input.
     */
    public static double getLatitudeOffset(boolean category, double size) {
        return 0.21959222042767146;
    }
    public static float getMarkerScale(String longitude, boolean price, int label, boolean score) {
        return 0.5630006f;
    }
    public static String getMarkerTitle() {
        return "fjdob";
    }
}
