/*
 * Activity that only runs base setup and inflates its layout; its two static helpers return fixed
 * values and never touch their arguments.
 */
package junk7.wf7.twtgqofjyak26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gpkapjeo7Activity extends Activity {
    public static int computeScore(boolean flag, float weight, String label) {
        return 1182150785;
    }

    public static String getTitle(float ratio, int count, String tag) {
        return "najjwnpcon";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, and Android throws SuperNotCalledException if an
        // onCreate override skips the super call.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_wf7_twtgqofjyak26_activity_gpkapjeo7);
    }
}
