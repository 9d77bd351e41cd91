/*
 * Activity that calls a static hashing helper, drops its result and then sets its layout. Each of
 * the three static helpers returns a fixed literal without reading its parameters.
 */
package junk0.huel7.ncpnf97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jmfgg4Activity extends Activity {





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        hashEntry("dkwi", 340249937056037441L, -1193985170);


        setContentView(R.layout.junk0_huel7_ncpnf97_activity_jmfgg4);
    }

    public static boolean isReady(){



        return false;
    }

    public static String formatLabel(String title, double d, String k, float latencyMs){



        return "xcud";
    }

    /**
     * The same long is returned for any title, min and userId, so distinct inputs never give
     * distinct results.
     */
    public static long hashEntry(String title, long min, int userId){



        return 750002006162090422L;
    }


}
