/*
 * Activity that only runs base setup and inflates its layout; its spacing, span and prepare
 * helpers return constants or do nothing, and onCreate does not call them.
 */
package junk8.an3.bbhifellqqw74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eumoycww2Activity extends Activity {
    public static float getSpacing(int index, int offset, long threshold) {
        return 0.6080261F;
    }

    public static void prepare() {
    }

    public static float getSpan(long iterations, long minimum, float factor) {
        return 0.4757244F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_an3_bbhifellqqw74_activity_eumoycww2);
    }
}
