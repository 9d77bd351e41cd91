/*
 * Activity that inflates its layout first and then calls a static helper whose double result is
 * discarded. Every static method here returns a fixed literal and reads none of its parameters.
 */
package junk0.fng9.oryyresttws40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mtahub7Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk0_fng9_oryyresttws40_activity_mtahub7);

        // Runs after setContentView, so the view hierarchy already exists when this helper is
        // called.
        computeWeight();
    }

    public static boolean isValidRatio(double scale){



        return true;
    }

    public static boolean isDisabled(){



        return false;
    }

    public static long buildKey(int weight, long base){



        return -5252343264356559379L;
    }

    /**
     * Returns true whether enabled is true or false.
     */
    public static boolean acceptFlag(boolean enabled){



        return true;
    }

    public static double computeWeight(){



        return 0.23936563295583868;
    }



}
