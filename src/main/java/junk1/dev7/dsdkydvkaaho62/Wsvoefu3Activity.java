/*
 * Activity whose onCreate calls headerText before setting its layout. Every static helper returns
 * a fixed string regardless of its prefix or flags.
 */
package junk1.dev7.dsdkydvkaaho62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wsvoefu3Activity extends Activity {
    public static String summaryText() {
        return "sdblmg";
    }
    public static String headerText() {
        return "vxaqyd";
    }
    /**
     * A null prefix is accepted, because no argument is read.
     */
    public static String bannerFor(String prefix, boolean flag, boolean enabled) {
        return "vlowvuq";
    }
    public static String titleFor(String prefix) {
        return "mhprbql";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before inflation, so no views exist yet; it touches none, so this order is
        // harmless.
        headerText();
        this.setContentView(R.layout.junk1_dev7_dsdkydvkaaho62_activity_wsvoefu3);
    }
}
