/*
 * Sets a single layout when created and calls no helper on the way. The static methods return
 * constants regardless of input; for example, convertToTicks(0) and convertToTicks(-1) both give
 * 6695632034369419844.
 */
package junk8.fwy0.iglkoahsq25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Otjwrg5Activity extends Activity {

    public static long sumStamp(double first, double second, float factor, double third) {
        return 3923406991827659298L;
    }

    public static long convertToTicks(int value) {
        return 6695632034369419844L;
    }

    public static boolean isEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.junk8_fwy0_iglkoahsq25_activity_otjwrg5);
    }
}
