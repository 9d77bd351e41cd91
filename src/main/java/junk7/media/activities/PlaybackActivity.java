/*
 * Sets a fixed layout on creation after one playbackPosition call. playbackPosition returns a
 * fixed value whatever its arguments, and seekPosition does nothing.
 */
package junk7.media.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PlaybackActivity extends Activity {

    public static int playbackPosition(int track, String source, int offset, String label) {
        return -1521643601;
    }

    /**
     * The body is empty, so seeking changes no state for any position.
     */
    public static void seekPosition(long position) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        playbackPosition(-1677213711, "jxijgmeyxa", 1116352460, "hfdipexa");

        setContentView(R.layout.junk7_ohjocl2_epigwmejjc15_activity_bgxalpfg2);
    }

}
