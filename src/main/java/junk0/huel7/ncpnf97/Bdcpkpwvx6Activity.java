/*
 * Activity that calls a static reader and ignores its float before setting the layout. The other
 * static helpers also return fixed literals and never use their arguments.
 */
package junk0.huel7.ncpnf97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bdcpkpwvx6Activity extends Activity {





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        readScale();


        setContentView(R.layout.junk0_huel7_ncpnf97_activity_bdcpkpwvx6);
    }

    /**
     * Neither a nor b is read, so any pair gives the same double.
     */
    public static double blendWeights(long a, long b){



        return 0.9275932024602248;
    }

    public static long makeNonce(){



        return -8550064757432753574L;
    }

    public static float readScale(){



        return 0.4803264F;
    }


}
