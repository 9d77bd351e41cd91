/*
 * Shows a fixed layout on creation. toRatio(true) runs first and, like toRatio(false), returns
 * 0.6411946726522718, while deriveSeed gives one long for any string, even null.
 */
package junk8.fwy0.iglkoahsq25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rnghbf2Activity extends Activity {

    public static double toRatio(boolean flag) {
        return 0.6411946726522718D;
    }

    public static long deriveSeed(String s, double d) {
        return -4423742760428410001L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        toRatio(true);

        setContentView(R.layout.junk8_fwy0_iglkoahsq25_activity_rnghbf2);
    }
}
