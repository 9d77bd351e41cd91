/*
 * An Android screen that inflates its layout after one static call. The three helpers return fixed
 * values, so the boolean, float, long and string passed to computeTag change nothing.
 */
package junk9.offxs9.kchbuccvmuvdd78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lcndkvkd0Activity extends Activity {

    public static boolean isBlocked(boolean flag) {
        return false;
    }

    public static String computeTag(boolean flag, float factor, long level, String note) {
        return "fxnvc";
    }

    public static long computeCode(String text, int a, int b, long level) {
        return -4019599764364805083L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		// The returned tag is not stored or shown.
		computeTag(true,0.020147026F,-1921716897309157647L,"iimq");
		
        setContentView(R.layout.junk9_offxs9_kchbuccvmuvdd78_activity_lcndkvkd0);
    }
}
