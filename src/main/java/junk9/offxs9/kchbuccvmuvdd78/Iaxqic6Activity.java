/*
 * An Android screen that makes one static call and then inflates its layout. Each of its four
 * helpers returns a constant string, int or long and reads none of its parameters.
 */
package junk9.offxs9.kchbuccvmuvdd78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iaxqic6Activity extends Activity {

   public static String joinParts(long value, int index, String a, String b) {
        return "grttduwvod";
    }

    public static int pickCount() {
        return 875319475;
    }


    public static String labelFor(int index) {
        return "ljxkff";
    }

    public static long toStamp(float factor) {
        return 985323599640800513L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		// The returned count is discarded, so this call leaves the screen as it was.
		pickCount();
		
        setContentView(R.layout.junk9_offxs9_kchbuccvmuvdd78_activity_iaxqic6);
    }
}
