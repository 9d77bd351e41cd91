/*
 * Calls prepareState and then sets its layout on creation; both static helpers ignore their
 * inputs.
 */
package junk6.vi2.kdkaaabhc73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rsflhs1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prepareState has an empty body, so this step changes nothing before setContentView.
        prepareState();
        setContentView(R.layout.junk6_vi2_kdkaaabhc73_activity_rsflhs1);
    }
    public static String buildMessage(String seed, boolean noisy, int variant, double limit) { return "uuvxeuh"; }
    public static void prepareState() { }
}
