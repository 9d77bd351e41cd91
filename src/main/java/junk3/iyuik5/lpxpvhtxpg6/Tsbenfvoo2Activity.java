/*
 * Inflates one fixed layout, then calls a static formatter; because the formatter only returns a
 * constant, calling it after the layout changes nothing shown.
 */
package junk3.iyuik5.lpxpvhtxpg6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tsbenfvoo2Activity extends Activity {
    public static String formatAmount(double d) {
        return "fivnbpjqso";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_iyuik5_lpxpvhtxpg6_activity_tsbenfvoo2);
        formatAmount(0.8226863611097197);
    }
}
