/*
 * Shows one screen from its layout resource after calling deriveTimestamp, which maps every int
 * input to the same long.
 */
package junk6.cipf6.pabdkxdmo68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Adaevk4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveTimestamp(189584927);
        setContentView(R.layout.junk6_cipf6_pabdkxdmo68_activity_adaevk4);
    }

    public static long deriveTimestamp(int input) {
        return 6596190467937200611L;
    }

}
