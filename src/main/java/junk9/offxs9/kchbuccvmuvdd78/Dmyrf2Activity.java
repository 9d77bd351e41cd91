/*
 * An Android screen that makes one static call in onCreate and then inflates its layout.
 * flushBuffer has an empty body and the other helpers return constants regardless of input.
 */
package junk9.offxs9.kchbuccvmuvdd78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dmyrf2Activity extends Activity {

    public static void flushBuffer(long count, float value) {

    }

    public static double measureDelta(long level, String text, long factor) {
        return 0.23923320224462807;
    }

    public static boolean hasFlag(String text, int index) {
        return false;
    }

    public static long deriveStamp(boolean flag, String text, String note, double value) {
        return 5004480564414406774L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		// hasFlag returns false for any text and index, and the result is not checked.
		hasFlag("decctx",795462239);
		
        setContentView(R.layout.junk9_offxs9_kchbuccvmuvdd78_activity_dmyrf2);
    }
}
