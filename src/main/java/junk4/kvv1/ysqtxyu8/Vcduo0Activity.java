/*
 * Activity that calls initialCount, discards the int, and then sets its content view. The helpers
 * keep no state, and each returns a literal.
 */
package junk4.kvv1.ysqtxyu8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vcduo0Activity extends Activity{

    public static int initialCount(){
        return 1363388346;
    }

    public static double thresholdOf(String text,double value,float ratio){
        return 0.8414449584367956;
    }

    /**
     * Returns the same tag for all four combinations of the two flags.
     */
    public static String tagFor(boolean firstFlag,boolean secondFlag){
        return "wcg";
    }

    /**
     * Returns a constant, so the keys are not compared, and equal and different texts give the
     * same result.
     */
    public static int compareKeys(String firstText,String secondText){
        return -126737892;
    }

    /**
     * Always returns false.
     */
    public static boolean isEnabled(){
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initialCount();

        setContentView(R.layout.junk4_kvv1_ysqtxyu8_activity_vcduo0);
    }

}
