/*
 * Calls the empty resetViewer, then shows a fixed layout. There is no viewer state to reset.
 */
package junk7.media.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ViewerActivity extends Activity {

    public static void resetViewer() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resetViewer();

        setContentView(R.layout.junk7_ohjocl2_epigwmejjc15_activity_pykthww0);
    }

}
