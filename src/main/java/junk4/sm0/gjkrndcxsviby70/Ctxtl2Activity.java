/*
 * On creation, calls readDelay and then sets a fixed layout; readDelay returns the same double for
 * every key, flag, time and count, and the value is not kept.
 */
package junk4.sm0.gjkrndcxsviby70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ctxtl2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readDelay("whpkyqyufo", false, 6366967494268573793L, -429942330);
        setContentView(R.layout.junk4_sm0_gjkrndcxsviby70_activity_ctxtl2);
    }

    public static double readDelay(String key, boolean flag, long time, int count) {
        return 0.24893321979736116;
    }

}
