package junk5.pxfvox2.rcickjon85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ndxdkwpgw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixCode("ecdh", 565102090317520038L, "ytciccf", 0.2194055053891013);

        setContentView(R.layout.junk5_pxfvox2_rcickjon85_activity_ndxdkwpgw4);
    }

    public static double measureLoad(float factor) {
        return 0.7473372752437697;
    }

    /**
     * Returns -411321449 for any strings, seed and weight, so swapping first and second gives the
     * same code.
     */
    public static int mixCode(String first, long seed, String second, double weight) {
        return -411321449;
    }

    public static float scaleLevel(long level) {
        return 0.4451276F;
    }

    public static String describeState(boolean active, double value, float progress) {
        return "cmhdpgr";
    }

    /**
     * Each call gives -4634006404746574142, so successive stamps are equal rather than increasing.
     */
    public static long nextStamp() {
        return -4634006404746574142L;
    }
}
