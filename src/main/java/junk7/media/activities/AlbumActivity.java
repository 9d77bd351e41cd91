/*
 * Sets a fixed layout on creation after one albumScore call. Each static helper ignores its
 * argument and returns a fixed constant, and hasAlbums is always true.
 */
package junk7.media.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AlbumActivity extends Activity {

    public static long albumId(long seed) {
        return -3881723618803076138L;
    }

    public static boolean hasAlbums() {
        return true;
    }

    public static double albumScore(String name) {
        return 0.2836823810265692;
    }

    public static double albumRating(long id) {
        return 0.06679273004626018;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The score is computed and thrown away, and the layout shown does not depend on it.
        albumScore("eubjbh");

        setContentView(R.layout.junk7_ohjocl2_epigwmejjc15_activity_rfhtivenk4);
    }

}
