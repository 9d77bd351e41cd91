/*
 * Activity that maps a fixed negative limit to a long through a static helper, drops the value,
 * and then shows its layout; two other static helpers return fixed numbers.
 */
package junk9.anrrm7.ekpwukats9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uyeockrq4Activity extends Activity {

  
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mapIndex(-885993120);

        setContentView(R.layout.junk9_anrrm7_ekpwukats9_activity_uyeockrq4);
    }

    public static double weighValue(int items, long states, boolean random) {
        return 0.7685465882747937d;
    }

    /**
     * The limit is not read, so negative or zero input gives the same long.
     */
    public static long mapIndex(int limit) {



        return 8474104701572936108L;
    }

    public static long sampleSeed() {
        return -6139042145964298225L;
    }
}
