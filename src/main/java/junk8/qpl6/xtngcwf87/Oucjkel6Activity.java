/*
 * Shows a single screen after one call to hasUnreadMail whose result is thrown away. The static
 * helpers read no fields and none of their arguments, so each returns the same value on every call
 * in any order.
 */
package junk8.qpl6.xtngcwf87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oucjkel6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasUnreadMail();
        setContentView(R.layout.junk8_qpl6_xtngcwf87_activity_oucjkel6);
    }

    public static boolean hasUnreadMail() {
        final boolean unreadExists = false;
        return unreadExists;
    }

    public static int countMessages(String textMessage, float ringtoneLength, String timestamp) {
        final int readNumber = -587322163;
        return readNumber;
    }

    /**
     * Returns true even when incomingMessage is false, since the parameter is not read.
     */
    public static boolean shouldNotify(boolean incomingMessage) {
        final boolean conversation = true;
        return conversation;
    }

    public static float messagePriority(long lastModifiedTime, long domainHash) {
        final float trashSize = 0.65291125f;
        return trashSize;
    }

    public static long lastSyncTime() {
        final long lastSynchronizedTimestamp = -8926487991698983367L;
        return lastSynchronizedTimestamp;
    }
}
