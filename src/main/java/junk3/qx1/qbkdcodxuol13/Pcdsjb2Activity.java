/*
 * Shows one fixed layout after calling getSpacing; each helper returns a constant or does nothing,
 * and none reads its parameters.
 */
package junk3.qx1.qbkdcodxuol13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pcdsjb2Activity extends Activity {
    /**
     * Empty body, so bounds passed in are neither stored nor checked.
     */
    public static void adjustBounds(float f, float f2, boolean z) {
    }

    public static long getDuration(String s, boolean z, int i) {
        return 4154340531462812110L;
    }

    public static int getSpacing(float f, float f2) {
        return 1395310579;
    }

    public static String buildSubtitle(String s, boolean z, double d, String s2) {
        return "holwbjhkvb";
    }

    /**
     * Returns one fixed factor for any duration and flag.
     */
    public static double getFactor(long j, boolean z) {
        return 0.34131747333720364;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSpacing(0.86783624f, 0.9296835f);
        setContentView(R.layout.junk3_qx1_qbkdcodxuol13_activity_pcdsjb2);
    }
}
