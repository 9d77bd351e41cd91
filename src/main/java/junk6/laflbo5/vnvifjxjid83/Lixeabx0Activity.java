/*
 * Inflates its layout and then calls getFaqRate, which returns one fixed double. logFaqEvent has
 * an empty body, so its four arguments are never read.
 */
package junk6.laflbo5.vnvifjxjid83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lixeabx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_laflbo5_vnvifjxjid83_activity_lixeabx0);
        getFaqRate();
    }

    public static double getFaqRate() {
        return 0.12021342640492683;
    }
    public static void logFaqEvent(boolean brightness, long value, int category, float rate) {
    }
}
