/*
 * Activity that passes four constants to an empty static method and then sets its layout. The
 * remaining static helpers return one fixed long and one fixed double, whatever arguments they
 * receive.
 */
package junk0.fng9.oryyresttws40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oppona0Activity extends Activity {





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        recordSample(0.6097689829108744, true, 0.972130262798569, 0.7048700487493023);


        setContentView(R.layout.junk0_fng9_oryyresttws40_activity_oppona0);
    }

    /**
     * Has no body, so the values passed in are neither stored nor checked.
     */
    public static void recordSample(double variance, boolean valid, double count, double mean){



    }

    /**
     * String arguments may be null without effect, because none of the parameters is read.
     */
    public static long computeStamp(String n, long weight, long max, String message){



        return -1322706930868705974L;
    }

    public static double scoreValue(boolean x, float min, String n){



        return 0.6172298224129269;
    }


}
