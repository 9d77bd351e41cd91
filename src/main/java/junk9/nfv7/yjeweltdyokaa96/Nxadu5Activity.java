/*
 * Activity that inflates its layout and only afterwards calls computeRate, discarding the double;
 * both static helpers return fixed values whatever their arguments.
 */
package junk9.nfv7.yjeweltdyokaa96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nxadu5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_nfv7_yjeweltdyokaa96_activity_nxadu5);
		// computeRate reads neither long, so the order and size of these two values make no
		// difference to the result.
		computeRate(7122812330345067962L,-1958606003742609843L);
    }

    public static double computeDensity(float duration) {
        double density = 0.6626322073838669d;
        return density;
    }

    public static double computeRate(long min,long max) {
        double rate = 0.8684153375443193d;
        return rate;
    }

}
