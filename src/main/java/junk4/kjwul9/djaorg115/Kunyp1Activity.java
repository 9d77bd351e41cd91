/*
 * Activity whose onCreate calls computeCode with fixed arguments, ignores the value, and then
 * inflates its layout. Its five static helpers keep no state, and each one either returns a
 * constant or does nothing, whatever it is passed.
 */
package junk4.kjwul9.djaorg115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kunyp1Activity extends Activity{

    /**
     * The body is empty, so no sample is kept anywhere.
     */
    public static void recordSample(long stamp,int number,float ratio){
    }

    /**
     * Returns the same constant whatever value or flag is passed.
     */
    public static int computeCode(double value,boolean enabled){
        return -669461906;
    }

    public static double scaleValue(boolean enabled,int number){
        return 0.33071690322380787;
    }

    public static float measureRatio(int number,double value,String text){
        return 0.94378155f;
    }

    public static int countSamples(String text,int number,double value){
        return 1879879510;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned code is dropped, and the layout is set afterwards in every case.
        computeCode(0.026240375523441717, false);

        setContentView(R.layout.junk4_kjwul9_djaorg115_activity_kunyp1);
    }

}
