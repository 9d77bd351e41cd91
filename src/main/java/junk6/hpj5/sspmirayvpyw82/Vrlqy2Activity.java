/*
 * Displays one layout after calling getBatchSize. The three static helpers read none of their
 * arguments and each returns a constant, so their results never depend on input.
 */
package junk6.hpj5.sspmirayvpyw82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vrlqy2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBatchSize(0.5622173f, -7039643974814841360L, true, "rdkbofeoi");
        setContentView(R.layout.junk6_hpj5_sspmirayvpyw82_activity_vrlqy2);
    }

    public static long getStartDelay(String type, double count) {
        return -7419979141621835191L;
    }
    /**
     * Returns false for every input, so any branch on it takes the false side.
     */
    public static boolean isFirstRun(double offset, long count, String label, int score) {
        return false;
    }
    public static int getBatchSize(float magnitude, long city, boolean id, String description) {
        return -1110299794;
    }
}
