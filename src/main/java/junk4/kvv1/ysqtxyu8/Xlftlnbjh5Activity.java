/*
 * Activity that calls toMillis on a literal value, discards the long, and then inflates its
 * layout. Its helpers keep no state, and each returns a constant whatever it is given.
 */
package junk4.kvv1.ysqtxyu8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xlftlnbjh5Activity extends Activity{

    /**
     * Returns the same text for any flag, stamp, ratio and number.
     */
    public static String describeState(boolean enabled,long stamp,float ratio,int number){
        return "kwevfl";
    }

    /**
     * Returns true for every input.
     */
    public static boolean isSafe(float firstRatio,float secondRatio,long stamp){
        return true;
    }

    /**
     * No conversion happens: the value is ignored and a fixed long is returned.
     */
    public static long toMillis(double value){
        return -2177888977367112699L;
    }

    public static float weightOf(String firstText,String secondText,float ratio){
        return 0.7466263f;
    }

    /**
     * All four arguments go unused, so the code is a constant.
     */
    public static int codeFor(double value,long stamp,String text,float ratio){
        return -1774298432;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toMillis(0.7483572003519142);

        setContentView(R.layout.junk4_kvv1_ysqtxyu8_activity_xlftlnbjh5);
    }

}
