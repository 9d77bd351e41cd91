/*
 * Shows one fixed layout after calling getExpiry, which returns one constant long whatever
 * timestamp it receives, so the result never depends on input.
 */
package junk3.qx1.qbkdcodxuol13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rbnxitscn4Activity extends Activity {
    public static long getExpiry(long j) {
        return -5542036007618760396L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getExpiry(-6732451571771591244L);
        setContentView(R.layout.junk3_qx1_qbkdcodxuol13_activity_rbnxitscn4);
    }
}
