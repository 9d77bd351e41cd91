/*
 * Only sets a fixed layout on creation; formatLabel returns the same string for any input and
 * logMessage does nothing, and neither is called from onCreate.
 */
package junk4.qlfyh0.jpghatgb55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pxonxqgt1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_qlfyh0_jpghatgb55_activity_pxonxqgt1);
    }

    public static String formatLabel(String prefix, double ratio, int count, String suffix) {
        return "tmjtcg";
    }

    public static void logMessage(String message) {
    }

}
