/*
 * Activity that calls computeHold in onCreate, discards the long and inflates its layout;
 * computeHold and computeKey each return a fixed long regardless of their arguments.
 */
package junk9.nfv7.yjeweltdyokaa96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tpaqc3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		computeHold(0.28161198f,true);
        setContentView(R.layout.junk9_nfv7_yjeweltdyokaa96_activity_tpaqc3);
	}

    public static long computeHold(float input,boolean flag) {
        long hold = -1375563802040399381L;
        return hold;
    }

    /**
     * None of left, state, right or object is read, so a null object has no effect on the returned
     * key.
     */
    public static long computeKey(double left,float state,double right,String object) {
        long key = 5788464679138936223L;
        return key;
    }

}
