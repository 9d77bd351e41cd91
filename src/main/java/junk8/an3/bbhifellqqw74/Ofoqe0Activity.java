/*
 * Activity that fetches a fixed balance during creation and then inflates its layout; the
 * dark-mode, opacity, expiry and caption helpers all return literals.
 */
package junk8.an3.bbhifellqqw74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ofoqe0Activity extends Activity {
    public static boolean isDarkMode() {
        return true;
    }

    public static double getBalance(int amount, long total, String currency) {
        return 0.4677798356324917;
    }

    public static float getOpacityValue() {
        return 0.6209526F;
    }

    public static long getExpiry() {
        return 2295435812624025600L;
    }

    public static String getCaption(float opacity) {
        return "ogifjxjyw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getBalance ignores amount, total and currency, so this yields 0.4677798356324917 for
        // these or any other arguments; no overflow is possible since nothing is summed.
        double balance = Ofoqe0Activity.getBalance(464394865, 1112824196220729647L, "gbh");
        setContentView(R.layout.junk8_an3_bbhifellqqw74_activity_ofoqe0);
    }
}
