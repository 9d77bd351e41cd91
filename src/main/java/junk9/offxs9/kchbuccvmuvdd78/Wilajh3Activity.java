/*
 * An Android screen that makes one static call and then inflates its layout. Both helpers return
 * constants and ignore any arguments.
 */
package junk9.offxs9.kchbuccvmuvdd78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wilajh3Activity extends Activity {

   public static String tagText() {
        return "iubbsoalwd";
    }

    public static int countSteps(float value, String text, int index) {
        return -1912109059;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run before anything else here, because Android throws if an
        // Activity subclass skips it.
        super.onCreate(savedInstanceState);
		
		// The returned text is not kept.
		tagText();
		
        setContentView(R.layout.junk9_offxs9_kchbuccvmuvdd78_activity_wilajh3);
    }
}
