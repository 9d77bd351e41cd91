/*
 * Activity that, when created, calls a static helper whose result is dropped and then inflates its
 * own layout; both static helpers ignore their arguments and return fixed literals.
 */
package junk0.fng9.oryyresttws40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bohkkofb2Activity extends Activity {





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        // The returned double is discarded, so this call changes nothing before the layout is set.
        sampleRatio(665480337, -151543390, false);


        setContentView(R.layout.junk0_fng9_oryyresttws40_activity_bohkkofb2);
    }

    public static String describeMode(float x, int frames, long latencyMs){



        return "fnqpkpkaw";
    }

    public static double sampleRatio(int offset, int seed, boolean neg){



        return 0.18411632294419977;
    }


}
