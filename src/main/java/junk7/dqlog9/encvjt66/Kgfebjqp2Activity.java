/*
 * Calls a static reader that returns a fixed float, then inflates its layout; the value read is
 * not kept.
 */
package junk7.dqlog9.encvjt66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kgfebjqp2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLevel();
        setContentView(R.layout.junk7_dqlog9_encvjt66_activity_kgfebjqp2);
    }

    public static float readLevel() {
        return 0.55029106f;
    }
}
