/*
 * Activity that sets its layout and then calls isWithin with literal values, ignoring the answer.
 */
package junk4.krs9.sovci41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eqhxj6Activity extends Activity{

    /**
     * Returns a fixed long for any ratio and value.
     */
    public static long spanOf(float ratio,double value){
        return -8328145018598242360L;
    }

    /**
     * Returns false whatever the three numbers and the stamp are.
     */
    public static boolean isWithin(int firstNumber,int secondNumber,long stamp,int thirdNumber){
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_krs9_sovci41_activity_eqhxj6);

        isWithin(-435716630, 401906601, 2182981984739780419L, 331612111);

    }

}
