/*
 * Activity that calls a static range test and then sets its layout. The test returns true for any
 * three longs, and the other helpers return fixed float and int literals.
 */
package junk0.fng9.oryyresttws40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jqodlbp5Activity extends Activity {





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        isInRange(2586356526105300655L, 6375742422205511920L, 6568780090639782570L);


        setContentView(R.layout.junk0_fng9_oryyresttws40_activity_jqodlbp5);
    }

    /**
     * No comparison is made between seed, now and min; the answer is always true, even when min
     * exceeds now.
     */
    public static boolean isInRange(long seed, long now, long min){



        return true;
    }

    public static float readRate(){



        return 0.6724967F;
    }

    public static int pickIndex(float offset, String base, float weight){



        return -732232009;
    }


}
