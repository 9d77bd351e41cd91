/*
 * Activity that only sets its layout; onCreate calls neither of its two static helpers.
 */
package junk4.krs9.sovci41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lyouwruj7Activity extends Activity{

    /**
     * Returns a constant float whatever arguments are given.
     */
    public static float gainFactor(int number,long stamp,boolean enabled,float ratio){
        return 0.5541724f;
    }

    /**
     * The body is empty, so no delay is applied.
     */
    public static void applyDelay(long stamp,float ratio,int number){
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_krs9_sovci41_activity_lyouwruj7);
    }

}
