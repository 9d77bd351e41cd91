/*
 * Calls getShareId and then inflates one layout. The four share helpers each return a fixed value
 * and ignore any parameters they take, so their results are identical across calls.
 */
package junk6.laflbo5.vnvifjxjid83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ipdrc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean, string and int passed here do not affect the fixed long that getShareId
        // returns.
        getShareId(false, "ctn", 1739939890);
        setContentView(R.layout.junk6_laflbo5_vnvifjxjid83_activity_ipdrc3);
    }

    public static long getShareId(boolean name, String category, int latitude) {
        return 3429007215471140707L;
    }
    public static float getShareRatio(double opacity, long code, boolean zoom) {
        return 0.3249055f;
    }
    public static double getShareWeight() {
        return 0.6602609448067162;
    }
    public static long getShareCode() {
        return -3131220169827961849L;
    }
}
