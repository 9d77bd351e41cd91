/*
 * Activity that calls confidenceFor and then sets its layout.
 */
package junk1.kw0.qtjrmicgdqjeay108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iwrnxdf5Activity extends Activity {
    /**
     * Returns one constant float for any flag, base or kind, including a null kind.
     */
    public static float confidenceFor(boolean flag, int base, String kind) {
        return 0.53993845F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative base is never read, so its sign does not matter.
        confidenceFor(false,-1621113206,"crhrykinuj");
        this.setContentView(R.layout.junk1_kw0_qtjrmicgdqjeay108_activity_iwrnxdf5);
    }
}
