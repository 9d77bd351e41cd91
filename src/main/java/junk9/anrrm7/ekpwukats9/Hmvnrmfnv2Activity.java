/*
 * Activity that computes a long stamp from a fixed tag and flag, discards it, and then sets its
 * content view.
 */
package junk9.anrrm7.ekpwukats9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hmvnrmfnv2Activity extends Activity {

  
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeStamp("oiyt", true);

        setContentView(R.layout.junk9_anrrm7_ekpwukats9_activity_hmvnrmfnv2);
    }

    /**
     * Returns one fixed long whatever tag and flag hold, so a null tag raises no error.
     */
    public static long computeStamp(String tag, boolean flag) {
        return 3329243337832685217L;
    }
}
