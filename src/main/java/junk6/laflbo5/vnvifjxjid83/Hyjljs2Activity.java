/*
 * Only inflates its layout in onCreate. Neither static helper is called from onCreate, and both
 * return constants for any arguments.
 */
package junk6.laflbo5.vnvifjxjid83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hyjljs2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_laflbo5_vnvifjxjid83_activity_hyjljs2);
    }

    public static long getReceiptId(int cardId, boolean weight, long longitude, int value) {
        return 4448317790424001958L;
    }
    /**
     * Returns false for any priority, latitude or category.
     */
    public static boolean isDiscounted(boolean priority, int latitude, int category) {
        return false;
    }
}
