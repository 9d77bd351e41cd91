/*
 * Calls a static estimate before inflating its layout. The static methods hold no state: the void
 * ones have empty bodies and the others return fixed doubles whatever they are given.
 */
package junk7.brw5.vkibtem105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rclxysgi2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateCost(-1903720554,"jacuryg");
        setContentView(R.layout.junk7_brw5_vkibtem105_activity_rclxysgi2);
    }

    public static void recordEvent(long announce,int fine) {

    }
    /**
     * Both arguments are ignored.
     */
    public static double estimateCost(int disclose,String analytical) {
        return 0.9706739286192535;
    }
    public static double estimateRate(int smart,long humor) {
        return 0.04243535211446947;
    }
    public static double estimateBias(boolean acting) {
        return 0.38857518035509286;
    }
    public static void clearState() {
        return;
    }

}
