/*
 * Inflates one layout after calling getMaxCount, whose result ignores both arguments and is
 * dropped, so the count passed has no effect on the screen.
 */
package junk7.upn3.gparlmolm11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xwqcltmsi0Activity extends Activity {

    public static int getMaxCount(int count, boolean flag) {
        return 697769515;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMaxCount(1361928832, false);
        setContentView(R.layout.junk7_upn3_gparlmolm11_activity_xwqcltmsi0);
    }
}
