/*
 * Shows a fixed layout after calling matchesCode, which returns true for every code and label;
 * spanTicks and codeToken likewise return constants independent of their arguments.
 */
package junk2.eqcqlp5.gucmg81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("ALL")
public class Worhosb0Activity extends Activity {

    public static long spanTicks(float a, boolean enabled, long start, long end) {
        return -926737867941527337L;
    }

    /**
     * Never returns false, whatever code and label are given.
     */
    public static boolean matchesCode(int code, String label) {
        return true;
    }

    public static long codeToken(int code) {
        return -4606403825626215769L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        matchesCode(1092045332, "rvkc");
        setContentView(R.layout.junk2_eqcqlp5_gucmg81_activity_worhosb0);
    }
}
