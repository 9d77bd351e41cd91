/*
 * Activity that calls an empty static method with constant arguments and then inflates its layout.
 * The two other static helpers each return a fixed long and read none of their inputs.
 */
package junk0.fng9.oryyresttws40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qsnbhd8Activity extends Activity {





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        applyOffset(0.4989290066507477, 0.121925235F, -485800912);


        setContentView(R.layout.junk0_fng9_oryyresttws40_activity_qsnbhd8);
    }

    /**
     * Returns the same long for any base string, including an empty or null one.
     */
    public static long parseToken(String base){



        return 6581172865728055477L;
    }

    /**
     * The two string keys and the weight are ignored; the result never varies.
     */
    public static long mixSeeds(long d, int weight, String k1, String k2){



        return 9212203415254488114L;
    }

    public static void applyOffset(double max, float k2, int max_val){



    }


}
