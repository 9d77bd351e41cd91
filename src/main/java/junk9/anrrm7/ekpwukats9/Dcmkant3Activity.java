/*
 * Activity that passes a fixed scale to a static helper before setting its layout; the helper's
 * boolean result is dropped.
 */
package junk9.anrrm7.ekpwukats9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dcmkant3Activity extends Activity {

  
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyScale(0.21052235f);

        setContentView(R.layout.junk9_anrrm7_ekpwukats9_activity_dcmkant3);
    }

    /**
     * Ignores scale and returns false.
     */
    public static boolean applyScale(float scale) {


        return false;
    }
}
