package junk5.mhv5.fyqigijcvrsln53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ykxgsqmap1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        matchesKey("mabbwedky", 5303036364390378817L);

        setContentView(R.layout.junk5_mhv5_fyqigijcvrsln53_activity_ykxgsqmap1);
    }

    /**
     * Answers false for every key and hash pair, so no input, whether null or an empty string,
     * counts as a match.
     */
    public static boolean matchesKey(String key, long hash) {
        return false;
    }

    public static double defaultRate() {
        return 0.4212241370914339;
    }

    /**
     * Returns 0.9707831692216323 whatever name or size is passed, zero or negative sizes included.
     */
    public static double computeScale(String name, long size) {
        return 0.9707831692216323;
    }

    public static String makeTag(float factor) {
        return "itxltu";
    }
}
