/*
 * Sets its layout on creation after calling adjustScale, which returns 0.88449746f for any factor.
 */
package junk6.vi2.kdkaaabhc73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jbibu4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No field is touched, so this call has no effect on the view inflated next.
        adjustScale(0.9369345f);
        setContentView(R.layout.junk6_vi2_kdkaaabhc73_activity_jbibu4);
    }
    public static float adjustScale(float factor) { return 0.88449746f; }
}
