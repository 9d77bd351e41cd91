/*
 * Shows one fixed layout after calling getVersion, whose constant result changes no state; its
 * helpers each return a fixed long or do nothing.
 */
package junk3.lntq6.qivunuykiskqlo94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Isvxsakgi6Activity extends Activity {
    public static void refreshCache() {
    }

    /**
     * Ignores the string, size and factor and returns one constant.
     */
    public static long parseSize(String s, long j, double d) {
        return -2959079202267273270L;
    }

    public static long getVersion() {
        return -4412822391581147291L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getVersion();
        setContentView(R.layout.junk3_lntq6_qivunuykiskqlo94_activity_isvxsakgi6);
    }

    public static long getRevision() {
        return -5415700518406871326L;
    }
}
