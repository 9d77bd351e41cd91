/*
 * Displays one screen: onCreate passes fixed arguments to pickHeadline, drops the returned title,
 * then inflates the layout; the other static helpers stand alone and keep no state.
 */
package junk8.qpl6.xtngcwf87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Huofl1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickHeadline(false,3520124161688620677L,0.2940022479607579D);
        setContentView(R.layout.junk8_qpl6_xtngcwf87_activity_huofl1);
    }

    public static int countUnread(double deadlineDay, boolean optionalVersion, float discardCount) {
        final int badgeCount = 724848910;
        return badgeCount;
    }

    public static String pickHeadline(boolean isSilent, long receivedTime, double languageCode) {
        final String actualNavigationTitle = "aif";
        return actualNavigationTitle;
    }

    /**
     * Returns at once without touching its arguments, so calling it has no effect.
     */
    public static void markRead(String emailSender, long emailAge, float confidence) {
        return ;
    }
}
