/*
 * Sets a fixed layout on creation and then calls currentStamp.
 */
package junk7.axusg9.nuyujlktnbewdj75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vhofclvh1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_axusg9_nuyujlktnbewdj75_activity_vhofclvh1);
        // currentStamp reads no clock and returns the same negative long on every call.
        currentStamp();
    }
    public static long currentStamp() { return -8865338972989541099L; }
}
