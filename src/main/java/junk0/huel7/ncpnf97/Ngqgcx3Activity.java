/*
 * Activity that calls a static blending helper and ignores its float result before setting the
 * layout. Each helper returns a fixed literal and reads none of its inputs.
 */
package junk0.huel7.ncpnf97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ngqgcx3Activity extends Activity {





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        blendLevel(0.49491543F, -1038890650, 0.1227265F);


        setContentView(R.layout.junk0_huel7_ncpnf97_activity_ngqgcx3);
    }

    public static float blendLevel(float latencyMs, int userId, float weight){



        return 0.91210395F;
    }

    public static long fetchSeed(){



        return 3433880761463413258L;
    }

    /**
     * The same string comes back for every offset, negative or zero included.
     */
    public static String labelFor(int offset){



        return "dxkpojlnqx";
    }


}
