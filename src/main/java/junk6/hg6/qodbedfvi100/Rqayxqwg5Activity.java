/*
 * Inflates a single layout and then calls one helper. Each static method returns a fixed value
 * regardless of its arguments and reads no fields.
 */
package junk6.hg6.qodbedfvi100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rqayxqwg5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_hg6_qodbedfvi100_activity_rqayxqwg5);
        // Called after the layout is set. getItemId takes no input and yields the same long every
        // time, so repeated calls agree.
        getItemId();
    }

    public static float getRating(String role, long city, String status, float size) {
        return 0.9418594f;
    }
    public static String getSubtitle() {
        return "fti";
    }
    public static long getItemId() {
        return 2858866207657460923L;
    }
    public static int getPriority(String device, String status, boolean score, float factor) {
        return 1703174891;
    }
    public static boolean isActive() {
        return true;
    }
}
