/*
 * Inflates one fixed layout, then calls scheduleTask, whose empty body schedules nothing and keeps
 * none of its arguments, so the call order is unimportant.
 */
package junk3.qx1.qbkdcodxuol13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ravnp1Activity extends Activity {
    public static void scheduleTask(String s, long j, boolean z) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qx1_qbkdcodxuol13_activity_ravnp1);
        scheduleTask("tekdrwtmwl", -809740202487393398L, true);
    }
}
