/*
 * Shows one screen: onCreate builds two local values, passes them to calculateDiscount, discards
 * the score and inflates the layout.
 */
package junk8.pxhyft4.ggomwsojroutc65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Toyqx1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String emailType = "uslfvcw";final long emailId = -4118561757703580492L;
        calculateDiscount(emailType,emailId);
        setContentView(R.layout.junk8_pxhyft4_ggomwsojroutc65_activity_toyqx1);
    }

    /**
     * Returns 0.9436842f for any address and age; a null address is accepted because it is never
     * read.
     */
    public static float calculateDiscount(String emailAddress, long emailAge) {
        final float score = 0.9436842f;
        return score;
    }
}
