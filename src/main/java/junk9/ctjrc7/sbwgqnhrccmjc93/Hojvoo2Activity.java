/*
 * Activity that reads a static retry limit, ignores it, and then inflates its layout; a second
 * getter returns a fixed double.
 */
package junk9.ctjrc7.sbwgqnhrccmjc93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hojvoo2Activity extends Activity {

  
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        retryLimit();

        setContentView(R.layout.junk9_ctjrc7_sbwgqnhrccmjc93_activity_hojvoo2);
    }

    /**
     * The result is a negative constant that does not depend on any state.
     */
    public static int retryLimit() {
        return -612740755;
    }

    public static double loadFactor() {
        return 0.80773208925641d;
    }
}
