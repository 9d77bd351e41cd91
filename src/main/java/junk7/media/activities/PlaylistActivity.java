/*
 * Sets a fixed layout on creation, then calls shuffleEnabled once and drops the result. Every
 * static helper returns a fixed constant regardless of its arguments.
 */
package junk7.media.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PlaylistActivity extends Activity {

    public static String playlistName(float start, boolean shuffled, float end) {
        return "gbmdbffbd";
    }

    public static boolean shuffleEnabled(int count, double ratio) {
        return true;
    }

    /**
     * Always returns false, so a playlist is never reported empty even though no playlist data is
     * held.
     */
    public static boolean isEmptyPlaylist() {
        return false;
    }

    public static long playlistSeed(double base, float x, float y, float z) {
        return -6491343690079644920L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_ohjocl2_epigwmejjc15_activity_uyisnhuf6);

        // Runs after setContentView. The method has no side effects, so swapping the two lines
        // would not change behavior.
        shuffleEnabled(1167139436, 0.6414562076946335);
    }

}
