/*
 * Calls computeOffset with literal arguments before setting a fixed layout on creation.
 */
package junk8.cwf8.ccaqxd32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * junk8 - cwf8 - ccaqxd32
 */
public class Vxapng4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Vxapng4Activity.computeOffset(864948110, -3421473464059495330L, 0.9684115f);

        setContentView(R.layout.junk8_cwf8_ccaqxd32_activity_vxapng4);
    }

    /**
     * Gives the same negative long for every level, max and factor; no arithmetic is done, so it
     * cannot overflow.
     */
    public static long computeOffset(int level, long max, float factor) {
        return -8579997386356990141L;
    }
}
