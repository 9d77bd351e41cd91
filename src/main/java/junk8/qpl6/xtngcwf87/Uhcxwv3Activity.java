/*
 * Shows one screen: onCreate inflates the layout and then calls searchScore with fixed ids and a
 * literal string, discarding the score. Every static helper ignores its inputs and keeps no state,
 * so results never vary between calls.
 */
package junk8.qpl6.xtngcwf87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uhcxwv3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qpl6_xtngcwf87_activity_uhcxwv3);
        searchScore(4567764017729817743L,"vooccdl",1422883760864016039L);
    }

    public static void logHelpView(int seekForward, boolean rewindDuration, double seekCurve) {
        return ;
    }

    public static String findArticleTitle(boolean playbackPathId, double visibilityLevel, boolean resultValue, String requestId) {
        final String paramName = "sjxgylmif";
        return paramName;
    }

    /**
     * Returns -1236358247 for any ids; a null debugCode does no harm because the string is never
     * read.
     */
    public static int searchScore(long audioInfoCode, String debugCode, long clientId) {
        final int emailId = -1236358247;
        return emailId;
    }

    public static float faqRelevance(double debugState) {
        final float faqId = 0.9477415f;
        return faqId;
    }

    public static float helpfulRate() {
        final float topicId = 0.9354124f;
        return topicId;
    }
}
