/*
 * Activity that calls computeChance in onCreate, discards the double it returns and inflates its
 * layout; computeChance returns one fixed value for all three arguments.
 */
package junk9.nfv7.yjeweltdyokaa96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Apqromb7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		computeChance(true,3172783600976626319L,true);
        setContentView(R.layout.junk9_nfv7_yjeweltdyokaa96_activity_apqromb7);
	}

    public static double computeChance(boolean z,long end,boolean enabled) {
        double chance = 0.8952566900833988d;
        return chance;
    }

}
