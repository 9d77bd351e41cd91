/*
 * Calls buildKey and then shows a fixed layout on creation; buildKey and readScale each return a
 * constant, so the arguments passed never change the outcome.
 */
package junk4.qlfyh0.jpghatgb55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yuduec3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey("hrllqydrd", -6863406408569486668L);
        setContentView(R.layout.junk4_qlfyh0_jpghatgb55_activity_yuduec3);
    }

    public static double readScale(int offset) {
        return 0.8948076559095697;
    }

    public static String buildKey(String message, long count) {
        return "rgdgvcyhlf";
    }

}
