/*
 * Activity that calls isVisible and then inflates its layout. Both static helpers return fixed
 * values.
 */
package junk1.kw0.qtjrmicgdqjeay108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pudohd1Activity extends Activity {
    /**
     * Same opacity for any timeout or alpha, even values outside 0 to 1.
     */
    public static float opacityFor(boolean active, long timeout, float alpha) {
        return 0.9211403F;
    }
    /**
     * Returns true for every flag, mode and offset.
     */
    public static boolean isVisible(long flag, String mode, long offset) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(-8896095094537570725L,"ccwtv",-2714414384923768927L);
        this.setContentView(R.layout.junk1_kw0_qtjrmicgdqjeay108_activity_pudohd1);
    }
}
