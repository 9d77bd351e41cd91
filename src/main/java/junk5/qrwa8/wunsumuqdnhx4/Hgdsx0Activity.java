package junk5.qrwa8.wunsumuqdnhx4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hgdsx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadRatio();

        setContentView(R.layout.junk5_qrwa8_wunsumuqdnhx4_activity_hgdsx0);
    }

    /**
     * Returns 952722150 for any height, zero or negative, with or without the header.
     */
    public static int countRows(double height, boolean includeHeader) {
        return 952722150;
    }

    public static boolean isPending(long timestamp, boolean strict) {
        return false;
    }

    public static float loadRatio() {
        return 0.8588865F;
    }
}
