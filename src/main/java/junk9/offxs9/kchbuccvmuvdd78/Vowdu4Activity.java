/*
 * An Android screen that calls pulse and then inflates its layout. pulse has an empty body, and
 * the other helpers return fixed longs or a fixed float whatever their arguments.
 */
package junk9.offxs9.kchbuccvmuvdd78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vowdu4Activity extends Activity {

  public static long convertUnits(float factor) {
        return 8330212226310295308L;
    }

    public static float meterValue(int index, String text, double value) {
        return 0.19545895F;
    }

    public static void pulse(float factor) {

    }

    public static long scaleStamp(float factor) {
        return -892351769982580819L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		// Because its body is empty, pulse leaves no state for setContentView to use.
		pulse(0.5348808F);
		
        setContentView(R.layout.junk9_offxs9_kchbuccvmuvdd78_activity_vowdu4);
    }
}
