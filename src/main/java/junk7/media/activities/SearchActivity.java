/*
 * Sets a fixed layout on creation after one relevanceScore call whose result is dropped. Each
 * static helper ignores its inputs and returns a fixed constant. As a result, every query is
 * judged invalid and every token is the same.
 */
package junk7.media.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SearchActivity extends Activity {

    public static String searchHint() {
        return "rtejamlldb";
    }

    /**
     * Returns false for any timestamp and score.
     */
    public static boolean isQueryValid(long timestamp, float score) {
        return false;
    }

    public static float relevanceScore(int rank, float weight) {
        return 0.04816073F;
    }

    public static long searchLatency(boolean cached, double load) {
        return 2413159072307786172L;
    }

    /**
     * The token does not vary with query, timestamp, exactness or limit, so two different queries
     * get equal tokens.
     */
    public static long queryToken(String query, long timestamp, boolean exact, int limit) {
        return 5838088352342768973L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        relevanceScore(-688537007, 0.3707888F);

        setContentView(R.layout.junk7_ohjocl2_epigwmejjc15_activity_yvlffhol1);
    }

}
