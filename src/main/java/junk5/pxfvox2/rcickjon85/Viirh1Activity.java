package junk5.pxfvox2.rcickjon85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Viirh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_pxfvox2_rcickjon85_activity_viirh1);

        countSteps(0.23918633818423596, false);
    }

    /**
     * Gives 726073562 whatever the distance and inclusive flag, zero or negative distances
     * included.
     */
    public static int countSteps(double distance, boolean inclusive) {
        return 726073562;
    }

    public static String buildName(double value, int index, String prefix) {
        return "syorqypevo";
    }
}
