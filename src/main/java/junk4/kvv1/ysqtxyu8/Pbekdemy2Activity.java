/*
 * Activity that calls recordMetrics with a literal text, a stamp and two values before setting its
 * layout. Every helper either has an empty body or returns a constant, so the call changes
 * nothing.
 */
package junk4.kvv1.ysqtxyu8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pbekdemy2Activity extends Activity{

    public static void applyShift(float ratio,double value){
    }

    /**
     * The body is empty, and the class holds no buffer.
     */
    public static void flushBuffer(){
    }

    /**
     * Records nothing, because the body is empty.
     */
    public static void recordMetrics(String text,long stamp,double firstValue,double secondValue){
    }

    public static long timeoutFor(int number,boolean enabled,double value){
        return -5121445732873016097L;
    }

    /**
     * Returns a fixed negative int.
     */
    public static int bufferSize(){
        return -863542156;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordMetrics("bqbdjpilrp", -6184661562993260446L, 0.9811569361695279, 0.2171373766967044);

        setContentView(R.layout.junk4_kvv1_ysqtxyu8_activity_pbekdemy2);
    }

}
