/*
 * Creates an activity that sets one layout after calling a static helper, which returns
 * -1707331165 whatever floats are passed.
 */
package junk8.fwy0.iglkoahsq25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lxjsqpyeh0Activity extends Activity {

    public static int measureOffset(float first, float second) {
        return -1707331165;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        measureOffset(0.45519066f, 0.2976179f);

        setContentView(R.layout.junk8_fwy0_iglkoahsq25_activity_lxjsqpyeh0);
    }
}
