package junk5.pxfvox2.rcickjon85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dmsyq6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shouldRetry(1748116250, 1598445199, 0.29918224F);

        setContentView(R.layout.junk5_pxfvox2_rcickjon85_activity_dmsyq6);
    }

    public static boolean isAllowed(boolean enabled, double threshold, long timestamp) {
        return true;
    }

    /**
     * Returns false even when attempt is below maxAttempts; for example, 1 and 3 still give false.
     */
    public static boolean shouldRetry(int attempt, int maxAttempts, float backoff) {
        return false;
    }

    public static long pickStamp(float factor, boolean rounded) {
        return -7171427651044637677L;
    }

    /**
     * Gives "jclpjmy" for any parts, null ones included, and separatorCode is not read.
     */
    public static String joinParts(String first, String second, long separatorCode, String third) {
        return "jclpjmy";
    }
}
