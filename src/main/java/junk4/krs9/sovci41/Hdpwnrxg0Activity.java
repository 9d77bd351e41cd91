/*
 * Activity that sets its layout and then calls isAllowed with fixed arguments, discarding the
 * boolean it returns.
 */
package junk4.krs9.sovci41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hdpwnrxg0Activity extends Activity{

    /**
     * Returns true for all inputs; neither flag nor the text is read.
     */
    public static boolean isAllowed(boolean firstFlag,double value,boolean secondFlag,String text){
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_krs9_sovci41_activity_hdpwnrxg0);

        isAllowed(true, 0.35207006183048184, true, "tbfwnp");

    }

}
