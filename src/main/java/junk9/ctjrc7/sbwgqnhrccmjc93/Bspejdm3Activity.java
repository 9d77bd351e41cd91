/*
 * Activity that calls a static peak-level getter, ignores the float it returns, and then sets its
 * content view.
 */
package junk9.ctjrc7.sbwgqnhrccmjc93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bspejdm3Activity extends Activity {

  
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        peakLevel();

        setContentView(R.layout.junk9_ctjrc7_sbwgqnhrccmjc93_activity_bspejdm3);
    }

    public static float peakLevel() {
        return 0.08137137f;
    }
}
