/*
 * Presents one screen: onCreate calls labelForToggle with false, ignores the returned label and
 * inflates the layout. None of the static helpers reads its arguments, so each returns the same
 * constant on every call and they share no state.
 */
package junk8.pxhyft4.ggomwsojroutc65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Miswvuspe2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelForToggle(false);
        setContentView(R.layout.junk8_pxhyft4_ggomwsojroutc65_activity_miswvuspe2);
    }

    /**
     * Returns the same ratio even when sideB is zero, since no division takes place.
     */
    public static double ratioOf(float sideA, float sideB) {
        final double cfRatio = 0.26233191085108076D;
        return cfRatio;
    }

    public static String buildThemeName(int workingShiftIndex, int workingDayIndex) {
        final String profileLabel = "octvhcwh";
        return profileLabel;
    }

    public static float readVolumeLevel() {
        final float audioLevel = 0.79221356f;
        return audioLevel;
    }

    public static String describeMode(long dateId, int textScale, float typingSpeed, boolean recordingActive) {
        final String darkModeLabel = "klqs";
        return darkModeLabel;
    }

    public static String labelForToggle(boolean workspaceLabelEnabled) {
        final String presetLabel = "ayxb";
        return presetLabel;
    }
}
