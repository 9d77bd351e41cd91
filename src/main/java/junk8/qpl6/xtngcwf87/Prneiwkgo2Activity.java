/*
 * Shows one screen: onCreate inflates the layout first and then calls isReachable with fixed
 * numbers, ignoring the answer. Because no helper here touches views or fields, that order could
 * be swapped without effect.
 */
package junk8.qpl6.xtngcwf87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Prneiwkgo2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qpl6_xtngcwf87_activity_prneiwkgo2);
        isReachable(0.9313797937170665D,0.7061353f,0.7246374463918289D);
    }

    /**
     * Returns 0.1270469016068979 for every pair of inputs, so a null domainIp is accepted.
     */
    public static double computeDistance(long geolocatedIp, String domainIp) {
        final double distance = 0.1270469016068979D;
        return distance;
    }

    public static int zoomLevelFor(String quadKey, String geolocatedIp, float textSize, int tilePreference) {
        final int zoomLevel = 1648086950;
        return zoomLevel;
    }

    public static long routeId(int mapScale, float userLatitude, int extra) {
        final long totalCount = 6583884810430518808L;
        return totalCount;
    }

    /**
     * Gives false for any latitude and sizes.
     */
    public static boolean isReachable(double userLatitude, float tileSize, double maxMinuteLimit) {
        final boolean complete = false;
        return complete;
    }
}
