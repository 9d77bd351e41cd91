/*
 * Activity that sets its layout first and then calls joinKeys on two literal strings, discarding
 * the result. None of its helpers read or write shared state.
 */
package junk4.kvv1.ysqtxyu8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bbmjdg1Activity extends Activity{

    public static double jitterValue(){
        return 0.642965719532417;
    }

    /**
     * Does not join the keys: the same literal comes back for any pair, null included.
     */
    public static String joinKeys(String firstText,String secondText){
        return "pubcijb";
    }

    /**
     * The body is empty, so no change is reported.
     */
    public static void notifyChange(String text,boolean enabled,double value,int number){
    }

    /**
     * Returns a fixed long for every input.
     */
    public static long seedFor(boolean enabled,double value){
        return -6893704278656367001L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_kvv1_ysqtxyu8_activity_bbmjdg1);

        joinKeys("geggjhx", "nieuyyxyvd");

    }

}
