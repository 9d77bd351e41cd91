/*
 * Sets a fixed layout on creation after one friendListKey call. That method returns the same key
 * for every page, user, offset and limit, including a negative limit.
 */
package junk7.social.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FriendListActivity extends Activity {

    public static String friendListKey(int page, long userId, int offset, int limit) {
        return "psd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        friendListKey(271957332, -4748693497406636354L, 332989851, -1008813241);

        setContentView(R.layout.junk7_krmbgj7_wholtgifg69_activity_qbxtr2);
    }

}
