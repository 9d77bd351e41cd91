/*
 * Activity that, in onCreate, calls weightedTotal with literal arguments, ignores the result and
 * inflates its layout. The three static helpers read no fields, and each returns a fixed value no
 * matter what arguments it gets.
 */
package junk4.kjwul9.djaorg115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tnqvv3Activity extends Activity{

    /**
     * No total is computed: all four arguments are ignored and a constant is returned.
     */
    public static double weightedTotal(String text,float ratio,long stamp,double value){
        return 0.6188629878745221;
    }

    /**
     * Returns the same literal string even when either text is null.
     */
    public static String buildLabel(String firstText,long stamp,float ratio,String secondText){
        return "jeossbi";
    }

    public static int levelCode(float ratio){
        return -426844891;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        weightedTotal("qjmappgvwo", 0.73700124f, -3723876724526546408L, 0.7498794148414404);

        setContentView(R.layout.junk4_kjwul9_djaorg115_activity_tnqvv3);
    }

}
