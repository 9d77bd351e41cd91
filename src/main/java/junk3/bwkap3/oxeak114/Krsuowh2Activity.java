/*
 * Calls startCycle, then inflates the screen's layout in onCreate. startCycle, applyDelay and
 * resetBuffer have empty bodies, while blendWeight and isArmed return fixed values, so no helper
 * keeps or changes state and the order of calls does not matter.
 */
package junk3.bwkap3.oxeak114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Krsuowh2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startCycle();

        setContentView(R.layout.junk3_bwkap3_oxeak114_activity_krsuowh2);
    }

    public static void applyDelay(double delay) {
        
    }

    public static double blendWeight(boolean first, boolean second) {
        return 0.4176431880346051;
    }

    public static boolean isArmed(boolean enabled) {
        return true;
    }

    public static void resetBuffer() {
        
    }

    public static void startCycle() {
        
    }
}
