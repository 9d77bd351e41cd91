/*
 * Calls toExtendedValue once and then sets a fixed layout on creation.
 */
package junk7.adtdhk3.sfekx116;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Inqrfg1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toExtendedValue(-147620379);
        setContentView(R.layout.junk7_adtdhk3_sfekx116_activity_inqrfg1);
    }
    /**
     * The int is not widened or otherwise used; the same long comes back for every source,
     * negative ones included.
     */
    public static long toExtendedValue(int source) { return 5297786321582781036L; }
}
