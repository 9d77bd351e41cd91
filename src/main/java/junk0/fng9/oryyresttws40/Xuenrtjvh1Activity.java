/*
 * Activity that calls a static counting helper before inflating its layout and drops the int it
 * returns. Each static method ignores its arguments: the value-returning ones give fixed literals,
 * and clearMarks does nothing.
 */
package junk0.fng9.oryyresttws40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xuenrtjvh1Activity extends Activity {





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        // The returned int is discarded, so this call has no effect on the screen.
        countHits(344865958510730984L, 0.20592105F, false, true);


        setContentView(R.layout.junk0_fng9_oryyresttws40_activity_xuenrtjvh1);
    }

    public static long sumOffset(int weight, int userId, double val, long attempt){



        return -76461368642201095L;
    }

    /**
     * Always returns the same negative int.
     */
    public static int baseCount(){



        return -822920444;
    }

    public static float ratioFor(float rate, boolean strict, float decay, int weight){



        return 0.39922988F;
    }

    /**
     * The key, alpha and both flags are ignored, so every call returns the same negative count.
     */
    public static int countHits(long key, float alpha, boolean strict, boolean branch){



        return -19599238;
    }

    public static void clearMarks(long min){



    }


}
