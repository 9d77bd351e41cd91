/*
 * Calls an empty static warm-up before inflating its layout. Among its static helpers, the void
 * ones do nothing and the long-returning ones give fixed values whatever their arguments.
 */
package junk7.dqlog9.encvjt66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rcbrbhfe0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp();
        setContentView(R.layout.junk7_dqlog9_encvjt66_activity_rcbrbhfe0);
    }

    /**
     * Does nothing, so its place in the onCreate sequence has no effect.
     */
    public static void warmUp() {
        return;
    }
    public static void updateState(double beat,float pick,long back) {
        return;
    }
    public static long computeInterval(int manufacture,boolean interpretation,float canal) {
        return 630548537668514317L;
    }
    public static long computeDelay(float afford,double administrative) {
        return -3337446248055386410L;
    }
}
