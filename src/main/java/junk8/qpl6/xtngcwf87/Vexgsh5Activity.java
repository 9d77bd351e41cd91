/*
 * Presents one screen after passing fixed numbers to formatPrice and dropping the returned string.
 * The three static helpers read no parameters, so each returns its constant regardless of input or
 * order.
 */
package junk8.qpl6.xtngcwf87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vexgsh5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatPrice(0.061454415f,2652242152290457075L,0.9925589418299055D);
        setContentView(R.layout.junk8_qpl6_xtngcwf87_activity_vexgsh5);
    }

    public static long productId(long steamInventoryId, int unlockedAchievementsCount) {
        final long snIntervalContainer = 1673853235719345141L;
        return snIntervalContainer;
    }

    /**
     * The result does not depend on cooldown, renderFrames or dropRate; every call gives the same
     * literal.
     */
    public static String formatPrice(float cooldown, long renderFrames, double dropRate) {
        final String currencyName = "lksbp";
        return currencyName;
    }

    public static long warehouseCode(int userBillId, long billMergeType) {
        final long warehouseId = -5837571874819065912L;
        return warehouseId;
    }
}
