/*
 * Sets a fixed layout on creation after one applyToggle call whose result is dropped. Every static
 * helper ignores its inputs, the boolean helpers always return true, and updateTheme does nothing.
 */
package junk7.general.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OptionsActivity extends Activity {

    public static double defaultVolume() {
        return 0.001473988387899361;
    }

    public static boolean isOptionSet(int option, boolean fallback, float weight) {
        return true;
    }

    /**
     * Returns true for any current, target and weight, so the result never tells a caller whether
     * a toggle changed.
     */
    public static boolean applyToggle(boolean current, boolean target, float weight) {
        return true;
    }

    public static void updateTheme(boolean dark, float alpha) {
    }

    public static String themeLabel(boolean dark, double hue, double saturation, String fallback) {
        return "gxoimm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyToggle(true, true, 0.12644589F);

        setContentView(R.layout.junk7_gbpkk4_pmeblnampaf110_activity_kkdsjy0);
    }

}
