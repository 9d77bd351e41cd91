/*
 * Sets its layout on creation and then calls mapToBucket, which returns one fixed int for every
 * key.
 */
package junk6.vi2.kdkaaabhc73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Syslkf7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vi2_kdkaaabhc73_activity_syslkf7);
        // This runs after the view is set, but because mapToBucket reads no input or field, the
        // order does not matter.
        mapToBucket(8004051015220380586L);
    }
    public static int mapToBucket(long key) { return -1976959779; }
}
