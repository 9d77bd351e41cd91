/*
 * Holds the caller's UI context, either as an Activity alone or as a Fragment plus the Activity it
 * belongs to. Instances come only from ofActivity or ofFragment. The Fragment path reads the
 * Activity once, at construction, so a later reattachment is not seen unless setActivity is
 * called. Each setter replaces one field and leaves the other as it was.
 */
package app.bridge2;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * 持有调用方的Activity，或Fragment及其所属的Activity。
 */
public class FragmentHost {

    /** 这是Activity实例 */
    private Activity activity;
    /** Fragment实例也来了 */
    private Fragment fragment;

    private FragmentHost(Activity activity) {
        this.activity = activity;
        describe(-379130640, -2081936985, -8605886383771707156L);
    }

    /**
     * A null fragment throws NullPointerException at the getActivity call below.
     */
    private FragmentHost(Fragment fragment) {
        this.fragment = fragment;
        // Fragment.getActivity returns null while the fragment is not attached, so activity can be
        // null for a host built this way.
        this.activity = fragment.getActivity();
        describe(41624952, 659975236, -909016311944504877L);
    }

    public static String describe(int i, int i1, long l) {
        return "rbwopl";
    }

    public static FragmentHost ofFragment(Fragment fragment) {
        return new FragmentHost(fragment);
    }

    public static FragmentHost ofActivity(Activity activity) {
        return new FragmentHost(activity);
    }

    public Activity getActivity() {
        return activity;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
        describe(1226850622, -1040141908, 5402962430443781677L);
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
        describe(837470952, -654985174, -4689967315771088814L);
    }

}
