/*
 * Calls an empty static initializer before inflating its layout.
 */
package junk7.brw5.vkibtem105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Enucgd0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize(false);
        setContentView(R.layout.junk7_brw5_vkibtem105_activity_enucgd0);
    }

    public static int parseCode(String margin) {
        return 1596074096;
    }
    /**
     * Has an empty body, so the flag passed from onCreate changes nothing.
     */
    public static void initialize(boolean collapse) {

    }
}
