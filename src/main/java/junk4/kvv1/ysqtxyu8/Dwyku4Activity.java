/*
 * Activity that calls initialMode, drops the int, and then inflates its layout. The other static
 * helpers are not called here, and each returns a constant or does nothing.
 */
package junk4.kvv1.ysqtxyu8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dwyku4Activity extends Activity{

    /**
     * Neither value is blended, because every argument is ignored.
     */
    public static double blendRatio(double firstValue,int number,double secondValue,boolean enabled){
        return 0.3805588910114155;
    }

    /**
     * The body is empty, so nothing is scheduled.
     */
    public static void scheduleTask(long firstStamp,long secondStamp,boolean enabled){
    }

    /**
     * Returns the same hint for any stamp and text.
     */
    public static int sizeHint(long stamp,String text){
        return 1080366144;
    }

    public static int initialMode(){
        return 612769862;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initialMode();

        setContentView(R.layout.junk4_kvv1_ysqtxyu8_activity_dwyku4);
    }

}
