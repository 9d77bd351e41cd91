/*
 * Shows a fixed layout after calling prepareBuffer, whose body is empty, so nothing is allocated.
 * deriveTimestamp returns the same long whatever ints, flag or stamp it receives.
 */
package junk8.lhmjg5.lakcjg79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cuvqkys5Activity extends Activity {

    public static long deriveTimestamp(int first, boolean flag, long stamp, int second) {
        return -7948460557480314728L;
    }

    public static void prepareBuffer() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        prepareBuffer();

        setContentView(R.layout.junk8_lhmjg5_lakcjg79_activity_cuvqkys5);
    }
}
