/*
 * Displays one layout. Every static member either returns a fixed value or, in the case of
 * clearResults, does nothing, so nothing carries over between calls.
 */
package junk6.hg6.qodbedfvi100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lybjcu7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getColor ignores all four arguments, so the float, string and double passed here have no
        // effect on its fixed negative int result.
        getColor(false, 0.91435236f, "eamfihjwh", 0.17211718292454592);
        setContentView(R.layout.junk6_hg6_qodbedfvi100_activity_lybjcu7);
    }

    public static int getColor(boolean timeout, float code, String threshold, double source) {
        return -22899695;
    }
    public static String getQueryHint() {
        return "abeecxkw";
    }
    public static void clearResults() {
    }
    public static long getDelayMillis() {
        return -8916736485174252902L;
    }
    public static long getOffsetMillis(int score, String longitude) {
        return -6487430243664592267L;
    }
}
