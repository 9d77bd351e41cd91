/*
 * Displays a fixed layout after calling codeName, which returns the same string for any size and
 * whose value onCreate does not keep.
 */
package junk2.jxiwhx5.dnbgrn71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("ALL")
public class Reprillwc8Activity extends Activity {

    public static String codeName(int size) {
        return "okshgjmal";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        codeName(-917751307);
        setContentView(R.layout.junk2_jxiwhx5_dnbgrn71_activity_reprillwc8);
    }
}
