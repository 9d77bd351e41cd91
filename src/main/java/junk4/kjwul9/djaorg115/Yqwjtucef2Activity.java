/*
 * Activity that calls formatPair with fixed arguments during onCreate, discards the string, and
 * then shows its layout. Its helpers ignore their parameters and return constants.
 */
package junk4.kjwul9.djaorg115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yqwjtucef2Activity extends Activity{

    /**
     * Returns true whatever the ratio, value or text.
     */
    public static boolean isMatch(float ratio,double value,String text){
        return true;
    }

    public static double ratioOf(float ratio,int number){
        return 0.23392631642158657;
    }

    /**
     * Returns the same literal for any input, so it does not format its arguments.
     */
    public static String formatPair(String text,double value,int number){
        return "exhja";
    }

    /**
     * Gives the same label for every number.
     */
    public static String labelFor(int number){
        return "sgb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatPair("grrbgjwf", 0.16084633503201418, -1879897733);

        setContentView(R.layout.junk4_kjwul9_djaorg115_activity_yqwjtucef2);
    }

}
