/*
 * Displays one screen: onCreate calls taxRate, discards the rate and inflates the layout. None of
 * the static helpers reads its arguments or any field, so each returns a single constant and they
 * can be called in any order.
 */
package junk8.vqrjv8.mkjskpotvhmb91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aeuupyho1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        taxRate();
        setContentView(R.layout.junk8_vqrjv8_mkjskpotvhmb91_activity_aeuupyho1);
    }

    public static long orderCode(double weight, String region, double width, String color) {
        final long code = -8958014155846695219L;
        return code;
    }

    public static float taxRate() {
        final float rate = 0.5047853f;
        return rate;
    }

    public static long paymentDeadline(boolean isPro, boolean isLeapYear, boolean isBissextile) {
        final long deadline = 5296098100186530305L;
        return deadline;
    }

    /**
     * Returns 0.61724514f for any weight, width and region, including zero or negative values.
     */
    public static float shippingFee(double weight, long width, long region, long isLocal) {
        final float fee = 0.61724514f;
        return fee;
    }

    public static double discountRate(float width, float height, double areaSq) {
        final double rate = 0.942813984617497D;
        return rate;
    }
}
