/*
 * On creation, calls computeScore and then sets a fixed layout; both static methods return
 * constants no matter what they receive, so neither depends on the other.
 */
package junk4.qlfyh0.jpghatgb55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ohpky4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned score is not kept.
        computeScore("wsv", true, 5718416155488287141L);
        setContentView(R.layout.junk4_qlfyh0_jpghatgb55_activity_ohpky4);
    }

    public static int computeCode(long value) {
        return -682200822;
    }

    public static double computeScore(String base, boolean scale, long count) {
        return 0.24325613330092966;
    }

}
