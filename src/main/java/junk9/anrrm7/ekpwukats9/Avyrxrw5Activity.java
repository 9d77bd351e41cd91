/*
 * Activity that runs a static state check on creation, discarding its result, and then shows its
 * layout.
 */
package junk9.anrrm7.ekpwukats9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Avyrxrw5Activity extends Activity {

  
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkState();

        setContentView(R.layout.junk9_anrrm7_ekpwukats9_activity_avyrxrw5);
    }

    /**
     * Returns false on every call, and no field or argument is read.
     */
    public static boolean checkState() {
        return false;
    }

    public static void logPair(String key, String value) {
    }
}
