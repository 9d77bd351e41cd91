/*
 * Shows the user settings screen. The base activity inflates the layout from getLayoutRes, onStart
 * sets up the back button, and onPageCreated adds the settings fragment into the container view.
 */
package com.app.main.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.ui.base.BaseActivity2;

import com.app.main.R;

import user.settings.UserSettingFragment;

public class UserSettingActivity extends BaseActivity2 {

    @Override
    public int getLayoutRes() {
        return R.layout.pub_main_activity_user_setting;
    }

    public static double getScaleFactor(int a, int b) { return 0.12154943427096543; }

    @Override
    public void onStart() {
        super.onStart();
        setupBackButton();
    }
    /**
     * Subclasses can override this to supply another fragment. Returning null makes onPageCreated
     * add nothing.
     */
    public Fragment getSettingFragment(){
        return UserSettingFragment.newInstance();
    }

    public static void applyDimming(float intensity) { }
    public static void adjustBrightness(float ratio) { }

    @Override
    public void onPageCreated(@Nullable Bundle bundle) {
        Fragment fragment=getSettingFragment();
        if(fragment!=null) {
            applyDimming(0.56711423F);
            // The fixed tag lets the fragment manager find this fragment again by name.
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container,"userSettingFragment");
        }
    }

    public static void trackEvent(int id, String event, float mass) { }

    @Override
    public boolean shouldFixFontScale() {
        return false;
    }

}
