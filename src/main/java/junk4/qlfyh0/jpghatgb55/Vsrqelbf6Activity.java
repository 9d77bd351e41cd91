/*
 * On creation, reads a constant weight through readWeight, keeps nothing of it, and sets a fixed
 * layout.
 */
package junk4.qlfyh0.jpghatgb55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vsrqelbf6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight();
        setContentView(R.layout.junk4_qlfyh0_jpghatgb55_activity_vsrqelbf6);
    }

    /**
     * Takes no input, so the result is the same on every call.
     */
    public static double readWeight() {
        return 0.9670058695524818;
    }

}
