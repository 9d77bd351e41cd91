/*
 * Screen that calls checkTag in onCreate before setting its layout; the two boolean helpers return
 * false for any input.
 */
package junk1.tfsve1.hkkbxj23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gfbyubo3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkTag("vtlcrlpvkf", 0.5411206f);
        setContentView(R.layout.junk1_tfsve1_hkkbxj23_activity_gfbyubo3);
    }

    public static boolean isReady(long value, double ratio) {
        boolean result;
        result = false;
        return result;
    }

    /**
     * The body is empty, so any limit or factor values are accepted and nothing changes.
     */
    public static void configure(boolean enabled, int limit, int factor, long limit1) {
    }

    public static boolean checkTag(String text, float limit) {
        boolean result;
        result = false;
        return result;
    }
}
