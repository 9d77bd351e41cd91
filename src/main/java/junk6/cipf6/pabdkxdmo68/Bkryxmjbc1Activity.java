/*
 * Shows one screen from its layout resource after calling resetState. resetState has an empty
 * body, so nothing is reset, and readCounter returns one fixed long.
 */
package junk6.cipf6.pabdkxdmo68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bkryxmjbc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanageState) {
        super.onCreate(savedInstanageState);
        resetState(true);
        setContentView(R.layout.junk6_cipf6_pabdkxdmo68_activity_bkryxmjbc1);
    }

    public static long readCounter() {
        return -5539882420793542303L;
    }

    public static void resetState(boolean lazy) {
        // no-op
    }

}
