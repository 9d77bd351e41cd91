/*
 * Activity that calls isExpired on a literal stamp, ignores the answer, and then sets its content
 * view; its helpers share no state.
 */
package junk4.kvv1.ysqtxyu8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Idefxlhm3Activity extends Activity{

    public static long baseDelay(){
        return -2799421028118234572L;
    }

    /**
     * Returns a constant int, and none of the four inputs affects it.
     */
    public static int mixHash(int number,String text,long stamp,boolean enabled){
        return -418702892;
    }

    /**
     * Always returns false, so no stamp counts as expired.
     */
    public static boolean isExpired(long stamp){
        return false;
    }

    /**
     * Returns the same seed for every text and flag.
     */
    public static int hashSeed(String text,boolean enabled){
        return -1222011575;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isExpired(-4846059974409287895L);

        setContentView(R.layout.junk4_kvv1_ysqtxyu8_activity_idefxlhm3);
    }

}
