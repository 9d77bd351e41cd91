/*
 * Calls readGain on creation before setting a fixed layout; readGain, readLevel and computeWeight
 * each return a constant whatever their inputs, and applyDelay has an empty body, so it does not
 * wait.
 */
package junk4.qs6.lwllmmqtik19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hiivmmaom5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The gain read here is not stored.
        readGain();
        setContentView(R.layout.junk4_qs6_lwllmmqtik19_activity_hiivmmaom5);
    }

    public static float readGain() {
        return 0.8518636f;
    }

    public static void applyDelay(float amount, String label, long delay) {
    }

    public static float readLevel(String m, String n, long l) {
        return 0.51562977f;
    }

    public static double computeWeight(String name, String key, float weight, String suffix) {
        return 0.032544206565411016;
    }

}
