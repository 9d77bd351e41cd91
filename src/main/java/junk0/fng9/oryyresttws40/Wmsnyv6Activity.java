/*
 * Activity that sets its layout and only afterwards calls a static scaling helper whose fixed
 * double result is thrown away.
 */
package junk0.fng9.oryyresttws40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wmsnyv6Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk0_fng9_oryyresttws40_activity_wmsnyv6);

        scaleValue(0.99470437F);
    }

    /**
     * The alpha argument is never read; every call yields the same double.
     */
    public static double scaleValue(float alpha){



        return 0.40341198918304977;
    }



}
