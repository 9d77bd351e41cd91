/*
 * Screen that calls deriveInt during onCreate and then sets its layout. Its four static helpers
 * each return one literal, with no arithmetic on the arguments and no shared state.
 */
package junk1.uvqlx2.sjjffxnyulh45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xqfdunu1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveInt(0.3684119f, false);
        setContentView(R.layout.junk1_uvqlx2_sjjffxnyulh45_activity_xqfdunu1);
    }

    public static float computeFloat(long value, float level, long value2, float base) {
        float result;
        result = 0.087593436f;
        return result;
    }

    public static int computeInt(int value) {
        int result;
        result = -1123648129;
        return result;
    }

    /**
     * Nothing is derived from value or valid; the same int is returned for all inputs.
     */
    public static int deriveInt(float value, boolean valid) {
        int result;
        result = 567651201;
        return result;
    }

    public static long fetchLong() {
        long result;
        result = 8545137216814358045L;
        return result;
    }
}
