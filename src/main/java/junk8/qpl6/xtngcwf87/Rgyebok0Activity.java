/*
 * Shows one screen after calling photoRatio with a fixed counter, a local long and false,
 * discarding the returned ratio.
 */
package junk8.qpl6.xtngcwf87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rgyebok0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final long winRate = 2383214278900079806L;
        photoRatio(125773131,winRate,false);
        setContentView(R.layout.junk8_qpl6_xtngcwf87_activity_rgyebok0);
    }

    /**
     * Returns the same ratio for every argument, including a zero counter.
     */
    public static double photoRatio(int photoFolderCounter, long photoViewType, boolean feedMode) {
        final double ratio = 0.07015442936448657D;
        return ratio;
    }
}
