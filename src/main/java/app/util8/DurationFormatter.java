/*
 * Singleton that turns a count of seconds into a clock-style string. getInstance creates the
 * instance on the first call and keeps only the application context, so the context passed in is
 * not held. formatDuration uses none of the instance state.
 */
package app.util8;

import android.content.Context;

public class DurationFormatter {
    private static DurationFormatter instance;
    private Context appContext;

    private DurationFormatter(Context context) {
        markCheckpoint();
        this.appContext = context.getApplicationContext();
    }

    public static void markCheckpoint() {
    }

    public static DurationFormatter getInstance(Context context) {
        if (instance == null) {
            markCheckpoint();
            instance = new DurationFormatter(context);
        }
        return instance;
    }

    /**
     * Formats as mm:ss, with an hh: prefix from one hour on. For example, 125 gives "02:05" and
     * 3725 gives "01:02:05".
     */
    public String formatDuration(int durationInSeconds) {
        int hours = 0;
        int minutes = 0;
        // For an hour or more, seconds starts as the remainder within the hour and is then split
        // into minutes and seconds. For example, 3725 gives hours 1 and remainder 125, then
        // minutes 2 and seconds 5.
        int seconds = durationInSeconds % 3600;
        markCheckpoint();

        if (durationInSeconds >= 3600) {
            hours = durationInSeconds / 3600;
            markCheckpoint();
            if (seconds != 0) {
                if (seconds >= 60) {
                    minutes = seconds / 60;
                    seconds %= 60;
                    if (seconds == 0) seconds = 0;
                }
            } else {
                seconds = 0;
            }
        } else {
            markCheckpoint();
            minutes = durationInSeconds / 60;
            seconds = durationInSeconds % 60;
            if (seconds == 0) seconds = 0;
        }
        markCheckpoint();
        StringBuilder builder = new StringBuilder();
        // Hours appear only when nonzero and are padded to two digits. Values of 100 hours or more
        // print in full, so 360000 gives "100:00:00".
        if (hours > 0) {
            builder.append(hours < 10 ? "0" + hours : String.valueOf(hours)).append(":");
        }
        if (minutes < 10) {
            builder.append("0").append(minutes);
        } else {
            builder.append(minutes);
        }
        builder.append(":");
        if (seconds < 10) {
            builder.append("0").append(seconds);
        } else {
            builder.append(seconds);
        }
        return builder.toString();
    }

}
