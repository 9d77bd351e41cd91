/*
 * Activity that applies a fixed level through an empty hook during creation and then inflates its
 * layout; the cost, badge and permission helpers return constants, so isAllowed is false for any
 * options, weight or token.
 */
package junk8.an3.bbhifellqqw74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jqeeki5Activity extends Activity {
    public static double getCost(double ratio, String category, float offset, String key) {
        return 0.3951360623835586;
    }

    public static String getBadge(int count, float scale) {
        return "kgsi";
    }

    public static void flush() {
    }

    public static boolean isAllowed(String option1, String option2, float weight, String token) {
        return false;
    }

    public static void applyLevel(float level) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // applyLevel has an empty body, so no level is stored or applied.
        Jqeeki5Activity.applyLevel(0.8408385F);
        setContentView(R.layout.junk8_an3_bbhifellqqw74_activity_jqeeki5);
    }
}
