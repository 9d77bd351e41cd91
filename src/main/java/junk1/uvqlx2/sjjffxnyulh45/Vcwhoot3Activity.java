/*
 * Screen that calls scaleValue during onCreate and then sets its layout; both static helpers
 * return constants.
 */
package junk1.uvqlx2.sjjffxnyulh45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vcwhoot3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(8669352685821460574L, true, 0.41901594822069355d);
        setContentView(R.layout.junk1_uvqlx2_sjjffxnyulh45_activity_vcwhoot3);
    }

    public static int computeInt(int base, boolean valid, float ratio, String text) {
        int result;
        result = 1290822552;
        return result;
    }

    /**
     * No scaling happens: value, valid and ratio are ignored and one fixed float is returned.
     */
    public static float scaleValue(long value, boolean valid, double ratio) {
        float result;
        result = 0.24793947f;
        return result;
    }
}
