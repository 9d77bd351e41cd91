/*
 * Tab module for the user center page: each createFragment call builds a new UserCenterFragment
 * from a bundle that sets both the feed and dialog ad gap times to 65.
 */
package app.tabbar;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.home2.UserCenterFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class MineTabModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        bundle.putInt("feedAdGapTime", 65);
        bundle.putInt("dialogAdGapTime", 65);
        return UserCenterFragment.newInstance(bundle);
    }
}
