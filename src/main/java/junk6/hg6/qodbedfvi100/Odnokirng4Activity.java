/*
 * Shows one screen from its layout resource. The static helpers carry no state and return
 * constants, and both boolean checks answer true for any input.
 */
package junk6.hg6.qodbedfvi100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Odnokirng4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isReady is checked before setContentView, but its true result gates nothing, so the
        // layout is inflated on every call to onCreate.
        isReady();
        setContentView(R.layout.junk6_hg6_qodbedfvi100_activity_odnokirng4);
    }

    public static long getBannerId(boolean timeout, float minWidth) {
        return -4172833582486353791L;
    }
    public static boolean isReady() {
        return true;
    }
    public static boolean isScaleValid(float delta) {
        return true;
    }
    public static String getSectionName(boolean centerY, int size, long offset, int id) {
        return "utbmlvxbr";
    }
    public static long getSessionId(boolean delta, float score) {
        return 5654986721144430535L;
    }
}
