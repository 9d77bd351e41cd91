/*
 * An Android screen that inflates one layout when it is created. Its static helpers take no
 * account of their arguments, return fixed values and hold no state.
 */
package junk9.npes7.btogdvcogn58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dtafpi3Activity extends Activity {
    public static long deriveKey(float value, long seed) {
        return 9182851872077458267L;
    }

    public static boolean isEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		isEnabled();

        setContentView(R.layout.junk9_npes7_btogdvcogn58_activity_dtafpi3);
    }
}
