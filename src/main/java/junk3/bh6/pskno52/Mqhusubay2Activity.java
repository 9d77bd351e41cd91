/*
 * Calls countRetries and discards the int it returns, then inflates the screen's layout in
 * onCreate. The five static helpers keep no state and ignore their parameters; the boolean ones,
 * hasQuota and checkAccess, return true for any input, null strings included.
 */
package junk3.bh6.pskno52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mqhusubay2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countRetries(-803894606853361710L, "yyhhoc");

        setContentView(R.layout.junk3_bh6_pskno52_activity_mqhusubay2);
    }

    public static int countRetries(long stamp, String label) {
        return 971046083;
    }

    public static boolean hasQuota(int used, int limit, long stamp) {
        return true;
    }

    public static int readBudget() {
        return 692396488;
    }

    public static long shiftWindow(long offset) {
        return 412019852342310284L;
    }

    public static boolean checkAccess(String name, long stamp, int level, String token) {
        return true;
    }
}
