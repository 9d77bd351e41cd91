/*
 * Calls loadVersion and discards its result before inflating the screen's layout in onCreate;
 * loadVersion takes no input and returns a fixed negative int.
 */
package junk2.ydge0.mycvyr95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vdtmh2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadVersion();

        setContentView(R.layout.junk2_ydge0_mycvyr95_activity_vdtmh2);
    }

    public static int loadVersion() {
        return -696802087;
    }
}
