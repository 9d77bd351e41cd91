/*
 * Sets a fixed layout on creation, then calls notifyDelay once and drops its result. All three
 * static helpers return fixed constants regardless of channel, flags or ids.
 */
package junk7.social.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class NotificationActivity extends Activity {

    /**
     * The count is the same fixed negative number for every channel and flag, so it cannot serve
     * as an unread total.
     */
    public static int unreadCount(String channel, float weight, boolean includeMuted) {
        return -1154829489;
    }

    public static float notifyDelay(int id, boolean urgent, long base) {
        return 0.3066873F;
    }

    public static double unreadRatio(boolean includeMuted, String channel, boolean grouped) {
        return 0.5357855891865934;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_krmbgj7_wholtgifg69_activity_qcmleyip4);

        notifyDelay(1809423559, true, -542338847678520936L);
    }

}
