/*
 * Activity that runs a static level check, ignores its boolean and then inflates its layout. Every
 * static helper returns a fixed literal, except emitSample, whose body is empty.
 */
package junk0.huel7.ncpnf97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vfljnabr0Activity extends Activity {





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        checkLevel(0.3100531F);


        setContentView(R.layout.junk0_huel7_ncpnf97_activity_vfljnabr0);
    }

    public static void emitSample(double val, long rate, float latencyMs){



    }

    public static int readLimit(){



        return 379295821;
    }

    /**
     * The input string is never read; the same literal is returned even for null.
     */
    public static String wrapText(String v){



        return "dfwpy";
    }

    public static String pickTitle(float delta, String name){



        return "kuoro";
    }

    /**
     * Returns false for every latency value, so the check never passes.
     */
    public static boolean checkLevel(float latencyMs){



        return false;
    }


}
