/*
 * Runs a threshold check before inflating its layout; the check returns false for every input, so
 * nothing branches on it.
 */
package junk7.dqlog9.encvjt66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qdqsitu1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isThresholdExceeded(0.734093f);
        setContentView(R.layout.junk7_dqlog9_encvjt66_activity_qdqsitu1);
    }

    public static boolean isThresholdExceeded(float human){
        return false;
    }
}
