/*
 * Sets up one screen from its layout. Each static helper returns the same value whatever arguments
 * it receives, and the helpers share no fields.
 */
package junk6.hg6.qodbedfvi100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kdvnmk6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isVisible returns true for every input, including the negative long passed here. Its
        // result is not stored before the layout is inflated.
        isVisible(-683006348163323870L, 0.93968016f, false, 0.23225093f);
        setContentView(R.layout.junk6_hg6_qodbedfvi100_activity_kdvnmk6);
    }

    public static double getRate(int opacity) {
        return 0.7085964585002035;
    }
    public static long getDefaultTimeout() {
        return -2144035237490752363L;
    }
    public static boolean isVisible(long score, float weight, boolean name, float cardId) {
        return true;
    }
    public static float getWeight(long longitude) {
        return 0.46379918f;
    }
    public static float getFactor(int height, float category, float score) {
        return 0.12037557f;
    }
}
