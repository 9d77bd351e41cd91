/*
 * Inflates its layout and then calls one static helper, so the view hierarchy already exists when
 * that call runs. Every static method ignores its arguments and returns a fixed value, and the
 * class has no fields or shared state.
 */
package junk7.brw5.vkibtem105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dytrtoxfv8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_brw5_vkibtem105_activity_dytrtoxfv8);
        resolveDelay(true);
    }

    public static double calculateWeight(int just,int sketch,int up,double mid) {
        return 0.6883252892871922;
    }
    public static String buildKey(long create,boolean will,double engine) {
        return "gojb";
    }
    public static long computeTimeout(boolean mode,float force,String sustainable,float select) {
        return -5352829696439133636L;
    }
    /**
     * Returns the same constant whether the flag is true or false.
     */
    public static long resolveDelay(boolean responsible) {
        return 9201771381149680632L;
    }
    public static float computeRate(int might,boolean proportion,String marginal,double increase) {
        return 0.617596f;
    }
}
