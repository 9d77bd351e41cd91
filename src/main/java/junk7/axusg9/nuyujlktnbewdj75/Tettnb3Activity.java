/*
 * Calls sampleScore once, then sets its layout on creation; the three static helpers all return
 * fixed numbers and read none of their parameters.
 */
package junk7.axusg9.nuyujlktnbewdj75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tettnb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // sampleScore gives 0.3636929304298189 whatever level, tag, threshold and span are passed,
        // and it stores nothing, so the screen that follows does not depend on it.
        sampleScore(0.92365706f, "yamqdqeyt", 0.7317676675403175, 0.02353543f);
        setContentView(R.layout.junk7_axusg9_nuyujlktnbewdj75_activity_tettnb3);
    }
    public static double computeRatio(long total, double completed) { return 0.4412853246460212; }
    public static float blendAmount(int amount, int capacity, int offsetBase, float offsetRange) { return 0.7740533f; }
    public static double sampleScore(float level, String tag, double threshold, float span) { return 0.3636929304298189; }
}
