/*
 * Activity that calls a static strength helper with a fixed weight and two false flags, drops the
 * result, and then shows its layout.
 */
package junk9.ctjrc7.sbwgqnhrccmjc93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wunxn0Activity extends Activity {

  
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        strengthOf(-265163996, false, false);

        setContentView(R.layout.junk9_ctjrc7_sbwgqnhrccmjc93_activity_wunxn0);
    }

    /**
     * Returns one constant float whatever weight and the flags hold.
     */
    public static float strengthOf(int weight, boolean offset, boolean flag) {

        return 0.29766744f;
    }
}
