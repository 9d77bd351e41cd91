package junk5.qrwa8.wunsumuqdnhx4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nxibhla7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkAccess(true, 0.8073280344928139, 0.40347958F, "kwwpaelnm");

        setContentView(R.layout.junk5_qrwa8_wunsumuqdnhx4_activity_nxibhla7);
    }

    /**
     * Returns 0.42294809118347 for any pair of names, equal ones included.
     */
    public static double computeDistance(String from, String to, float factor, long timestamp) {
        return 0.42294809118347;
    }

    public static boolean isVisible(float alpha, long timestamp, int flags) {
        return false;
    }

    /**
     * Returns true for every state, and also when start is greater than end.
     */
    public static boolean isActive(float start, int state, float end) {
        return true;
    }

    /**
     * Returns false even when granted is true and level exceeds threshold, as in the call from
     * onCreate, where 0.807 is compared against 0.403.
     */
    public static boolean checkAccess(boolean granted, double level, float threshold, String scope) {
        return false;
    }

    public static void adjustRange(float factor, double min, double max) {
    }
}
