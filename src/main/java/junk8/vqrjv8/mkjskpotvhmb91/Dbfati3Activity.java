/*
 * Shows one screen after calling trackingNumber with a local status and a fixed length, ignoring
 * the returned number; the other static helpers share no state with it.
 */
package junk8.vqrjv8.mkjskpotvhmb91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dbfati3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int status = 535768891;
        trackingNumber(status,0.7163472f);
        setContentView(R.layout.junk8_vqrjv8_mkjskpotvhmb91_activity_dbfati3);
    }

    /**
     * Returns 7032275392774555423L whatever status and length are given, so the locals in onCreate
     * do not affect it.
     */
    public static long trackingNumber(int status, float length) {
        final long num = 7032275392774555423L;
        return num;
    }

    public static float estimateDelivery(double length, long num, long city) {
        final float days = 0.07834411f;
        return days;
    }

    public static void archiveOrder(long orderId) {
        return ;
    }

    public static boolean isPriorityOrder() {
        final boolean isPriority = true;
        return isPriority;
    }
}
