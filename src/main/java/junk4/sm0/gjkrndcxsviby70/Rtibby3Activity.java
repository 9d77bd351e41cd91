/*
 * Calls isActive before setting a fixed layout on creation; isActive and the four read methods
 * each return a constant that ignores any arguments, so the activity's behaviour does not depend
 * on them.
 */
package junk4.sm0.gjkrndcxsviby70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rtibby3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(-245690548);
        setContentView(R.layout.junk4_sm0_gjkrndcxsviby70_activity_rtibby3);
    }

    public static boolean isActive(int value) {
        return true;
    }

    public static String readLabel() {
        return "kautpkih";
    }

    public static float readHeight(int value, long base) {
        return 0.32103485f;
    }

    /**
     * The timeout is a fixed negative value.
     */
    public static long readTimeout() {
        return -7093209506967264392L;
    }

    public static float readWidth() {
        return 0.24394214f;
    }

}
