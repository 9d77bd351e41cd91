/*
 * Activity that calls an empty static method with false and then inflates its layout.
 */
package junk0.huel7.ncpnf97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jiyqqetl1Activity extends Activity {





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        toggleGuard(false);


        setContentView(R.layout.junk0_huel7_ncpnf97_activity_jiyqqetl1);
    }

    /**
     * Empty body: the strict flag has no effect on anything here.
     */
    public static void toggleGuard(boolean strict){



    }


}
