/*
 * Calls checkCode with literal arguments and ignores its result, then inflates the screen's layout
 * in onCreate. The helpers read neither parameters nor state: the value-returning ones give
 * constants and emitNotice has an empty body.
 */
package junk2.ydge0.mycvyr95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vigahmwg8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkCode(1974439998, "kbycr");

        setContentView(R.layout.junk2_ydge0_mycvyr95_activity_vigahmwg8);
    }

    public static long mixSeed(int seed, float factor) {
        return 5925558724637705773L;
    }

    public static long fetchDeadline() {
        return -1434962425082835290L;
    }

    public static String formatHint(boolean enabled, long stamp, float scale, double ratio) {
        return "mft";
    }

    public static void emitNotice(int code) {
        
    }

    /**
     * Returns true for any code and any text, a null text included, since neither is read.
     */
    public static boolean checkCode(int code, String text) {
        return true;
    }
}
