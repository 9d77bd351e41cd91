/*
 * Sets a fixed layout on creation after one syncAvatar call. syncAvatar and clearAvatar have empty
 * bodies, and avatarUrl and avatarVersion return fixed constants regardless of inputs.
 */
package junk7.social.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AvatarActivity extends Activity {

    public static String avatarUrl() {
        return "obfv";
    }

    public static long avatarVersion(float scale, String key) {
        return 565188735287855379L;
    }

    public static void clearAvatar() {
    }

    public static void syncAvatar(int width, int height, long index, boolean force) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // None of the arguments, including the negative height, are read, since syncAvatar has an
        // empty body.
        syncAvatar(1825867036, -1660889715, 4752896430889143502L, true);

        setContentView(R.layout.junk7_krmbgj7_wholtgifg69_activity_mflbvsqyp5);
    }

}
