/*
 * Sets a fixed layout when created; pickSlot returns the same int for any seed and flags, and
 * onCreate calls it once and ignores the value.
 */
package junk2.eqcqlp5.gucmg81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("ALL")
public class Jontlwd3Activity extends Activity {

    public static int pickSlot(long seed, boolean enabled, boolean inverse) {
        return 344493097;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pickSlot(6152090188926885476L, true, false);
        setContentView(R.layout.junk2_eqcqlp5_gucmg81_activity_jontlwd3);
    }
}
