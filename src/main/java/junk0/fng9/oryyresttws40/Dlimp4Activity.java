/*
 * Activity that runs a static check before inflating its layout, ignoring the check's result. Its
 * static helpers ignore their inputs and return constants: the check always yields true, while the
 * other flag helper always yields false.
 */
package junk0.fng9.oryyresttws40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dlimp4Activity extends Activity {





    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run first; skipping it makes the framework
        // throw when the activity starts.
        super.onCreate(savedInstanceState);



        // The boolean result is dropped, so the layout is set whatever the arguments are.
        checkThreshold(true, -1407600197, true, 0.9830739709457903);


        setContentView(R.layout.junk0_fng9_oryyresttws40_activity_dlimp4);
    }

    public static boolean isEnabledFor(int type, boolean strict){



        return false;
    }

    public static boolean checkThreshold(boolean strict, int userId, boolean branch, double mean){



        return true;
    }

    /**
     * The same long comes back for any message, including null, since the argument is never read.
     */
    public static long hashLabel(String message){



        return 2950425941968795603L;
    }

    public static void logEvent(boolean neg, boolean debug, String n){



    }

    public static float measureWeight(int userId, float threshold, boolean debug, long startTs){



        return 0.52968585F;
    }


}
