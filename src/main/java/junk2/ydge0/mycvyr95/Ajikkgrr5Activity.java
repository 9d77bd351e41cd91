/*
 * Displays one screen from its layout in onCreate, then calls checkToken with literal arguments
 * and ignores the result. The static helpers share no state and return fixed values whatever they
 * are passed.
 */
package junk2.ydge0.mycvyr95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ajikkgrr5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_ydge0_mycvyr95_activity_ajikkgrr5);

        checkToken(0.8164276F, 189464143466300866L, "nsjwkhv");
    }

    public static double measureScale() {
        return 0.8023751563103284;
    }

    public static boolean isValueInRange(double value) {
        return true;
    }

    public static boolean checkToken(float weight, long stamp, String token) {
        return true;
    }
}
