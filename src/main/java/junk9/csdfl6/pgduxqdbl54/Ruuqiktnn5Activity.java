/*
 * Activity that passes fixed values to a static print routine and then inflates its layout.
 */
package junk9.csdfl6.pgduxqdbl54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ruuqiktnn5Activity extends Activity {

  
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        printEntry(999222048, 0.06046571616172858d, 0.3029546f, "bnqi");

        setContentView(R.layout.junk9_csdfl6_pgduxqdbl54_activity_ruuqiktnn5);
    }

    /**
     * The body is empty, so nothing is printed or stored.
     */
    public static void printEntry(int locked, double items, float score, String limit) {
    }
}
