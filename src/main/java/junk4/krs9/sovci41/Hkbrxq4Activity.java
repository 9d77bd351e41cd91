/*
 * Activity that calls nameOf with a literal stamp, drops the string, and then shows its layout;
 * its helpers read no state.
 */
package junk4.krs9.sovci41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hkbrxq4Activity extends Activity{

    /**
     * Returns the same string for every stamp.
     */
    public static String nameOf(long stamp){
        return "roiy";
    }

    public static double scoreOf(long stamp){
        return 0.9729193306638102;
    }

    /**
     * Always returns false, so no key ever matches.
     */
    public static boolean matchesKey(float ratio,long stamp,String text){
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        nameOf(6359649699581399696L);

        setContentView(R.layout.junk4_krs9_sovci41_activity_hkbrxq4);
    }

}
