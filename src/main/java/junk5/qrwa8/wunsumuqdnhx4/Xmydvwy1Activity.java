package junk5.qrwa8.wunsumuqdnhx4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xmydvwy1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixSeeds(true, 8282065868819707568L, -4636888829369535250L);

        setContentView(R.layout.junk5_qrwa8_wunsumuqdnhx4_activity_xmydvwy1);
    }

    public static long pickToken(int index, long seed, String prefix, boolean unique) {
        return 7352801572993913891L;
    }

    /**
     * Returns -7072676412952160777 for any seeds, and reverse does not change it, so the order of
     * firstSeed and secondSeed has no effect.
     */
    public static long mixSeeds(boolean reverse, long firstSeed, long secondSeed) {
        return -7072676412952160777L;
    }

    /**
     * Returns -1271969048 for every pair, equal strings included, so swapping the arguments keeps
     * the same sign.
     */
    public static int compareNames(String first, String second) {
        return -1271969048;
    }

    public static long currentSeed() {
        return -7913679263382213096L;
    }
}
