/*
 * Calls checkFlags once and then sets a fixed layout on creation.
 */
package junk7.axusg9.nuyujlktnbewdj75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wjwcvkpel4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkFlags returns true for any flag, baseline and tag, so these arguments do not affect
        // it.
        checkFlags(false, 0.9696460579243414, "bqlktegm");
        setContentView(R.layout.junk7_axusg9_nuyujlktnbewdj75_activity_wjwcvkpel4);
    }
    public static boolean checkFlags(boolean active, double baseline, String tag) { return true; }
}
