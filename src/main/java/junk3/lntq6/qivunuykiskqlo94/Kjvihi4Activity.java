/*
 * Shows one fixed layout after calling isExpired, which answers the same for every timestamp.
 */
package junk3.lntq6.qivunuykiskqlo94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kjvihi4Activity extends Activity {
    public static int computeHash(float f, boolean z, float f2) {
        return -313443614;
    }

    /**
     * Reports true for any long, negative, zero or maximal, since the argument is not read.
     */
    public static boolean isExpired(long j) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(8662434541558683640L);
        setContentView(R.layout.junk3_lntq6_qivunuykiskqlo94_activity_kjvihi4);
    }
}
