/*
 * Sets a fixed layout on creation after one streamQuality call whose result is dropped. Each
 * static helper returns a fixed constant whatever its arguments.
 */
package junk7.media.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class VideoActivity extends Activity {

    public static String videoTitle(double duration, long start, long end) {
        return "tijageufyu";
    }

    /**
     * Returns the same size whether streaming or not, at any bitrate.
     */
    public static int bufferSize(boolean streaming, int bitrate) {
        return 1324707990;
    }

    public static double frameRate(double value) {
        return 0.39694122882274774;
    }

    /**
     * Returns false for every uri, duration, format and codec, so no input is ever reported
     * playable.
     */
    public static boolean isPlayable(String uri, long duration, int format, String codec) {
        return false;
    }

    public static int streamQuality(float ratio, String source, boolean adaptive, String label) {
        return 1531073295;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        streamQuality(0.113877535F, "entbruf", true, "awi");

        setContentView(R.layout.junk7_ohjocl2_epigwmejjc15_activity_kquyymj3);
    }

}
