/*
 * Checks isBetaBuild, which returns false unconditionally, and then inflates the screen's layout
 * without branching on that result.
 */
package junk6.laflbo5.vnvifjxjid83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Khlayqhrr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isBetaBuild();
        setContentView(R.layout.junk6_laflbo5_vnvifjxjid83_activity_khlayqhrr4);
    }

    public static boolean isBetaBuild() {
        return false;
    }
}
