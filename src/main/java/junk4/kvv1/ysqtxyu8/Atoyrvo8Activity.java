/*
 * Activity that calls isReady with literal arguments, throws away the answer, and then shows its
 * layout. Its helpers keep no state; each returns a constant or does nothing.
 */
package junk4.kvv1.ysqtxyu8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Atoyrvo8Activity extends Activity{

    /**
     * The body is empty, so the entry is not stored.
     */
    public static void storeEntry(long stamp,String text){
    }

    /**
     * Returns false for any input.
     */
    public static boolean isInRange(float ratio,double value,int number){
        return false;
    }

    public static int rankOf(String text,int number){
        return 1206681597;
    }

    /**
     * Returns false even when enabled is true.
     */
    public static boolean isReady(float ratio,boolean enabled,String text,int number){
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReady(0.42491305f, true, "kyqjx", -1862390781);

        setContentView(R.layout.junk4_kvv1_ysqtxyu8_activity_atoyrvo8);
    }

}
