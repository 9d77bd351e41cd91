/*
 * Inflates one layout on creation; getRank and getPriority return fixed ints, and onCreate reads
 * the priority without storing it.
 */
package junk7.txtn0.rtkdallnuyygd56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vlwmtxxr3Activity extends Activity {

    public static int getRank() {
        return 774048770;
    }
    public static int getPriority() {
        return -737374844;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriority();
        setContentView(R.layout.junk7_txtn0_rtkdallnuyygd56_activity_vlwmtxxr3);
    }
}
