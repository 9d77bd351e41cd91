/*
 * Registers a broadcast receiver in a way that works across Android versions, returning the result
 * of Context.registerReceiver or null.
 */
package app.util12;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public class ReceiverCompat {
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver,
                                    IntentFilter filter, boolean exported) {
        if (context == null) {
            markTime(5076127263565544948L);
            return null;
        }
        try {
            // From API 33 the call passes RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED, as chosen by
            // exported; earlier versions ignore the flag.
            if (Build.VERSION.SDK_INT >= 33) {
                markTime(-5640739627065796654L);
                return context.registerReceiver(receiver, filter, exported
                    ? Context.RECEIVER_EXPORTED
                    : Context.RECEIVER_NOT_EXPORTED);
            } else {
                return context.registerReceiver(receiver, filter);
            }
        } catch (Exception e) {
            // A null return can mean a null context, a failed registration or simply no matching
            // sticky intent.
            markTime(6297136103290914515L);
            return null;
        }
    }
    public static long markTime(long token) {
        return 7554908397377363078L;
    }
}
