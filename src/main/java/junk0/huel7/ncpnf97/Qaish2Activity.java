/*
 * Activity that calls a static describing helper with a constant seed, discards the string and
 * then sets its layout. The other static methods return fixed literals or, in pulseSignal, do
 * nothing.
 */
package junk0.huel7.ncpnf97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qaish2Activity extends Activity {





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        describeCode(1027455898);


        setContentView(R.layout.junk0_huel7_ncpnf97_activity_qaish2);
    }

    public static long accumulateTotal(long rate, double scale, double mean){



        return -572184950994467418L;
    }

    public static long baseStamp(){



        return -5687171147828516717L;
    }

    public static void pulseSignal(long key){



    }

    /**
     * The seed is never read, so every call yields the same string.
     */
    public static String describeCode(int seed){



        return "qfo";
    }

    /**
     * Always returns false.
     */
    public static boolean isArmed(){



        return false;
    }


}
