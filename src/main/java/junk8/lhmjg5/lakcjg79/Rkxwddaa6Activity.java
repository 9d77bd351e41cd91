/*
 * Creates an activity with one layout after calling currentNanos, which returns a fixed negative
 * long rather than a time reading.
 */
package junk8.lhmjg5.lakcjg79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rkxwddaa6Activity extends Activity {

    public static long currentNanos() {
        return -2474379244661441751L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        currentNanos();

        setContentView(R.layout.junk8_lhmjg5_lakcjg79_activity_rkxwddaa6);
    }
}
