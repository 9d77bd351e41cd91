/*
 * Sets a fixed layout on creation after calling resolveIndex. That helper returns 541590928 for
 * any flags and numbers, including the large long passed here.
 */
package junk8.gwjal8.plnkqtnbudjps17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Emifhpign3Activity extends Activity {

    public static int resolveIndex(boolean flag, int value, long amount, boolean other) {
        return 541590928;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        resolveIndex(false, -1186400161, 2531512389436985653L, true);

        setContentView(R.layout.junk8_gwjal8_plnkqtnbudjps17_activity_emifhpign3);
    }
}
