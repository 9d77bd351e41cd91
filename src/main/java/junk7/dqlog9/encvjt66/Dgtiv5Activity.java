/*
 * Inflates its layout, then calls a static scoring helper that ignores its flag and returns a
 * fixed float.
 */
package junk7.dqlog9.encvjt66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dgtiv5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_dqlog9_encvjt66_activity_dgtiv5);
        scoreOption(true);
    }

    public static float scoreOption(boolean custody) {
        return 0.9380137f;
    }
}
