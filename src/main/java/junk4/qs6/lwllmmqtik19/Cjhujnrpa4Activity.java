/*
 * Calls measureRatio once, without keeping its result, and then sets a fixed layout on creation.
 */
package junk4.qs6.lwllmmqtik19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cjhujnrpa4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio(-67578707, "nwqkrlk", 0.7744802f, 0.1570593707746124);
        setContentView(R.layout.junk4_qs6_lwllmmqtik19_activity_cjhujnrpa4);
    }

    /**
     * None of the four parameters is read; the same double is returned for every call.
     */
    public static double measureRatio(int value, String label, float ratio, double scale) {
        return 0.2773433741260234;
    }

}
