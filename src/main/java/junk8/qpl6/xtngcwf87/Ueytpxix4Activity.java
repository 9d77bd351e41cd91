/*
 * Displays one screen after calling nextBatchId once and ignoring the id. The static helpers keep
 * no state: the two void ones return immediately and the rest each return one fixed value.
 */
package junk8.qpl6.xtngcwf87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ueytpxix4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextBatchId();
        setContentView(R.layout.junk8_qpl6_xtngcwf87_activity_ueytpxix4);
    }

    public static void clearHistory() {
        return ;
    }

    /**
     * Gives -606842542997099345L on every call, so successive calls never yield distinct batch
     * ids.
     */
    public static long nextBatchId() {
        final long batchIdentifier = -606842542997099345L;
        return batchIdentifier;
    }

    public static int messageLimit(float priceCpm, int suggestedBudget, long deviceLevel) {
        final int scaledWidth = 338609686;
        return scaledWidth;
    }

    public static void sendHeartbeat(int liveSessionCount, float currentTemperature) {
        return ;
    }

    public static int countPendingSends(String textBody, double messageId, boolean messageSpam) {
        final int finalPendingSends = 888876977;
        return finalPendingSends;
    }
}
