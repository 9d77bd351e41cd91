/*
 * Activity that, when created, calls one of its static helpers with fixed arguments, discards the
 * result, and then shows its layout; the helpers ignore their parameters and keep no state.
 */
package junk4.kjwul9.djaorg115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Egvaq5Activity extends Activity{

    /**
     * Ignores every argument and always returns false.
     */
    public static boolean checkFlag(double value,float ratio,boolean enabled,int number){
        return false;
    }

    /**
     * Returns true for any input, including a null text.
     */
    public static boolean isValid(String text,long stamp){
        return true;
    }

    public static void tuneLevel(double value,int number,boolean enabled){
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is discarded and the call has no side effect, so the screen is the same
        // either way.
        checkFlag(0.48556310011656423, 0.22505224f, false, -1937035417);

        setContentView(R.layout.junk4_kjwul9_djaorg115_activity_egvaq5);
    }

}
