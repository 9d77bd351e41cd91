/*
 * Inflates its layout and then calls an eligibility check that answers false for any arguments.
 */
package junk7.dqlog9.encvjt66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sssbhrsal4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_dqlog9_encvjt66_activity_sssbhrsal4);
        isEligible(0.66539466f,6291702917180661139L,true);
    }

    /**
     * None of the three parameters is read.
     */
    public static boolean isEligible(float persuade,long step,boolean checkout) {
        return false;
    }
}
