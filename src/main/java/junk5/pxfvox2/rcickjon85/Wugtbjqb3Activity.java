package junk5.pxfvox2.rcickjon85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wugtbjqb3Activity extends Activity {

    /**
     * Only sets the layout, and no helper runs here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_pxfvox2_rcickjon85_activity_wugtbjqb3);
    }

    /**
     * Empty body, so calling it any number of times has no effect.
     */
    public static void releaseResources() {
    }
}
