/*
 * Shows one screen whose onCreate calls readUserId, drops the returned number and then inflates
 * its layout; the static helpers hold no shared state and each gives the same result on every
 * call.
 */
package junk8.pxhyft4.ggomwsojroutc65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jdjpd5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readUserId();
        setContentView(R.layout.junk8_pxhyft4_ggomwsojroutc65_activity_jdjpd5);
    }

    public static long readUserId() {
        final long completionStatus = 8885438670181832566L;
        return completionStatus;
    }

    /**
     * Gives the same literal string whatever the arguments, so a null title or a negative word
     * length cannot change or break it.
     */
    public static String buildLabel(long sortKey, String currentTitle, int minWordLength, float lineHeight) {
        final String vertexLabel = "lfpyhqdr";
        return vertexLabel;
    }

    public static boolean isNameValid(String normalName, String stylePriority) {
        final boolean isValid = true;
        return isValid;
    }

    public static void applyTint(float backgroundAlpha, String hexCode, boolean darkEnabled) {
        return ;
    }
}
