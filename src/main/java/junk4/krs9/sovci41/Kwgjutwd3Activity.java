/*
 * Activity that calls baseLevel, discards the float, and then sets its content view.
 */
package junk4.krs9.sovci41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kwgjutwd3Activity extends Activity{

    /**
     * Returns a fixed float and reads nothing.
     */
    public static float baseLevel(){
        return 0.39345253f;
    }

    /**
     * All four parameters are ignored, so the result is a constant.
     */
    public static double scaleFactor(int number,boolean firstFlag,boolean secondFlag,float ratio){
        return 0.42458322107309643;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        baseLevel();

        setContentView(R.layout.junk4_krs9_sovci41_activity_kwgjutwd3);
    }

}
