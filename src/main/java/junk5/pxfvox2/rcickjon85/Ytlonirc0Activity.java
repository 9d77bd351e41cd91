package junk5.pxfvox2.rcickjon85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ytlonirc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadWeight();

        setContentView(R.layout.junk5_pxfvox2_rcickjon85_activity_ytlonirc0);
    }

    /**
     * Returns 59492145 on every call, so the count does not advance between calls.
     */
    public static int nextCount() {
        return 59492145;
    }

    public static String buildSummary(String title, double value, float factor) {
        return "tjixvkidn";
    }

    public static float loadWeight() {
        return 0.9331501F;
    }
}
