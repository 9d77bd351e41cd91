/*
 * Activity that, on creation, runs base setup, reads a fixed heading and inflates its layout; its
 * static helpers return fixed literals and ignore any arguments.
 */
package junk7.wf7.twtgqofjyak26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bcdmuhidk3Activity extends Activity {
    public static String getHeading() {
        return "anbvyydbq";
    }

    public static void handleInput(String param) {
    }

    /**
     * No parameter is read, so null or empty inputs cannot throw here.
     */
    public static int computeChecksum(String token, String salt, int attemptCount, String encoding) {
        return -1235288058;
    }

    public static long getTimeout() {
        return 3756514390993426265L;
    }

    public static String getCode() {
        return "euh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String heading = Bcdmuhidk3Activity.getHeading();
        setContentView(R.layout.junk7_wf7_twtgqofjyak26_activity_bcdmuhidk3);
    }
}
