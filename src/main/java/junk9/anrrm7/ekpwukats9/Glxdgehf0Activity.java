/*
 * Activity that calls a static ratio helper with fixed inputs, ignores the float it returns, and
 * then inflates its layout.
 */
package junk9.anrrm7.ekpwukats9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Glxdgehf0Activity extends Activity {

  
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRatio(false, 0.16813570582394965d);

        setContentView(R.layout.junk9_anrrm7_ekpwukats9_activity_glxdgehf0);
    }

    /**
     * Neither argument affects the result; the same float comes back for any input.
     */
    public static float computeRatio(boolean enabled, double weight) {
        return 0.7245039f;
    }
}
