/*
 * Shows one fixed layout after calling calculateScale with constant arguments; none of the helpers
 * reads its parameters.
 */
package junk3.qx1.qbkdcodxuol13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Afrhxdsq3Activity extends Activity {
    public static int getPriority(float f) {
        return -390912749;
    }

    public static int computeIndex(float f, int i) {
        return 1168946350;
    }

    /**
     * Gives one fixed double for any count, string or flag, a null string included.
     */
    public static double calculateScale(int i, String s, boolean z) {
        return 0.7472739053967832;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateScale(65080855, "irol", false);
        setContentView(R.layout.junk3_qx1_qbkdcodxuol13_activity_afrhxdsq3);
    }
}
