/*
 * Shows a fixed layout; onCreate first calls prepareView, whose body is empty, and titleText
 * always returns the same string.
 */
package junk2.dt4.jdces30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("ALL")
public class Wvfsoaiar0Activity extends Activity {

    public static void prepareView() {
    }

    public static String titleText() {
        return "hsquiho";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prepareView();
        setContentView(R.layout.junk2_dt4_jdces30_activity_wvfsoaiar0);
    }
}
