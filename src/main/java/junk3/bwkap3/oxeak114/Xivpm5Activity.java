/*
 * Calls isExpired with a literal timestamp and ignores its result, then inflates the layout;
 * isExpired returns false for every timestamp.
 */
package junk3.bwkap3.oxeak114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xivpm5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isExpired(5760832600102446229L);

        setContentView(R.layout.junk3_bwkap3_oxeak114_activity_xivpm5);
    }

    public static boolean isExpired(long timestamp) {
        return false;
    }
}
