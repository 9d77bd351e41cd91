/*
 * Renders one screen after calling queryWeight once with false and discarding the double it
 * returns. Every static helper here ignores its parameters and returns a constant, so none depends
 * on another or on call order.
 */
package junk8.pxhyft4.ggomwsojroutc65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yxjkch4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final boolean zoo = false;
        queryWeight(zoo);
        setContentView(R.layout.junk8_pxhyft4_ggomwsojroutc65_activity_yxjkch4);
    }

    public static float rankScore(double basePrice, boolean popularityIndex, long mainSegment) {
        final float discountedPrice = 0.903073f;
        return discountedPrice;
    }

    /**
     * Returns a negative count, -50929129, for all arguments; callers that treat it as a size must
     * not assume it is zero or positive.
     */
    public static int countResults(long portNum, double error, String pythonVer, float cPlusLibs) {
        final int randomParameter = -50929129;
        return randomParameter;
    }

    public static boolean isExpired(long baseTimer) {
        final boolean supportAccess = false;
        return supportAccess;
    }

    public static boolean matchesQuery(double trendScore, long randomParameter) {
        final boolean matchesCriterion = false;
        return matchesCriterion;
    }

    public static double queryWeight(boolean flag) {
        final double recallAdjustment = 0.49703256966597675D;
        return recallAdjustment;
    }
}
