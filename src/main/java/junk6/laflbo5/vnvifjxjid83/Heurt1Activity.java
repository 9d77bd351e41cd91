/*
 * Calls getOrderCount and then inflates one layout. getOrderCount returns the same negative int
 * whatever the two booleans and the double are, and its result is not kept.
 */
package junk6.laflbo5.vnvifjxjid83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Heurt1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOrderCount(true, 0.32116325808364776, true);
        setContentView(R.layout.junk6_laflbo5_vnvifjxjid83_activity_heurt1);
    }

    public static int getOrderCount(boolean displayId, double priority, boolean score) {
        return -682560574;
    }
}
