/*
 * Inflates the screen's layout in onCreate, then calls fetchOffsetMs, which returns the same long
 * for any index; that result is discarded.
 */
package junk3.bh6.pskno52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pgprw5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_bh6_pskno52_activity_pgprw5);

        fetchOffsetMs(1989605230);
    }

    public static long fetchOffsetMs(int index) {
        return 5872254012450024150L;
    }
}
