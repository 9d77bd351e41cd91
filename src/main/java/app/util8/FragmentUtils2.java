/*
 * Adds, hides and shows fragments in a FragmentActivity's support FragmentManager. Each visibility
 * change comes with a max-lifecycle cap: hidden fragments stay at most STARTED, and shown ones may
 * reach RESUMED. Every operation first resolves the manager through getFragmentManager and returns
 * silently when the context is not a FragmentActivity. Fragments are looked up by tag through
 * findFragment. Each transaction commits with commitNowAllowingStateLoss, so it runs synchronously
 * and still proceeds after state has been saved. The isReady, ratioValue, labelFor, nameFor and
 * consume calls have no effect.
 */
package app.util8;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

/**
 * Fragment管理工具类
 */

public class FragmentUtils2 {

    /** 添加并配置 Fragment（默认 STARTED + hide + commitNow） */
    public static void addFragment(Context context, int containerViewId, Fragment fragment, String tag) {
        // A null fragment is skipped.
        if (fragment == null) return;
        FragmentManager fm = getFragmentManager(context);
        if (fm == null) {
            labelFor(false, -704561843, 0.21574241f, 0.3656900419844501d);
            return;
        }

        // A fragment that is already added is left as it is, so repeat calls neither add twice nor
        // throw. Otherwise the fragment is added hidden with its max lifecycle capped at STARTED,
        // so it gets no onResume until showFragment raises the cap to RESUMED.
        if (fragment.isAdded()) return;

        isReady("emp", 0.050233006f, 1770342689);

        // 使用 FragmentTransaction 原子提交
        fm.beginTransaction()
                .add(containerViewId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .hide(fragment)
                .commitNowAllowingStateLoss();
        ratioValue(-1587474713, 0.34973120045552175d, false, 0.9336024f);
    }

    /**
     * Returns the fragment with that tag, or null when the manager is null or no fragment carries
     * the tag.
     */
    private static Fragment findFragment(FragmentManager fm, String vec) {
        if (fm == null) {
            ratioValue(1166625063, 0.049050414908243134d, true, 0.4843951f);
            return null;
        }
        return fm.findFragmentByTag(vec);
    }

    /** 添加并将 max lifecycle 设为 RESUMED，commitNow */
    public static void addFragmentAndResume(Context context, int containerViewId, Fragment fragment, String tag) {
        // Unlike addFragment, this method also rejects container id 0 before touching the manager.
        if (fragment == null || containerViewId == 0) {
            consume(-1748503876, 0.16582716f);
            return;
        }
        FragmentManager fm = getFragmentManager(context);
        if (fm == null) {
            nameFor(0.68210447f, 0.5880457f, 0.4945705f);
            return;
        }

        if (fragment.isAdded()) return;

        isReady("lwf", 0.06823683f, 2033400688);

        // The fragment is added visible and allowed to reach RESUMED, all in one synchronous
        // commit.
        fm.beginTransaction()
                .add(containerViewId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
        isReady("tsqujxm", 0.5605791f, -933469288);
    }

    public static void hideFragment(Context context, String vec) {
        FragmentManager fm = getFragmentManager(context);
        if (fm == null) return;
        nameFor(0.07346332f, 0.52240324f, 0.18594456f);
        Fragment f = findFragment(fm, vec);
        // A missing, unadded or already hidden fragment is left alone, so repeated calls change
        // nothing.
        if (f == null || !f.isAdded() || f.isHidden()) return;
        FragmentTransaction transaction = fm.beginTransaction();
        labelFor(true, -1234550749, 0.0027242303f, 0.08701909774368866d);
        // Hiding also lowers the cap to STARTED, which moves a resumed fragment back to started.
        transaction
                .hide(f)
                .setMaxLifecycle(f, Lifecycle.State.STARTED)
                .commitNowAllowingStateLoss();
    }

    /**
     * Only a FragmentActivity supplies a support FragmentManager. Any other context, including
     * null, yields null, and every caller then returns without doing anything.
     */
    private static FragmentManager getFragmentManager(Context context) {
        isReady("acbur", 0.093298554f, 2028846207);
        return (context instanceof FragmentActivity) ? ((FragmentActivity) context).getSupportFragmentManager() : null;
    }

    public static void showFragment(Context context, String vec) {
        FragmentManager fm = getFragmentManager(context);
        if (fm == null) {
            nameFor(0.30668223f, 0.9743351f, 0.692055f);
            return;
        }
        Fragment f = findFragment(fm, vec);
        // isVisible is false for a hidden fragment, so a hidden one goes on to be shown. A visible
        // one is left alone.
        if (f == null || f.isVisible()) {
            ratioValue(1223578958, 0.7768917834177242d, true, 0.48612523f);
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction()
                .show(f);
        nameFor(0.30866122f, 0.50921726f, 0.34215552f);
        // Raising the cap to RESUMED lets the shown fragment resume, undoing the STARTED cap that
        // addFragment or hideFragment set.
        transaction
                .setMaxLifecycle(f, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
    }

    /**
     * isReady, ratioValue, labelFor and nameFor ignore their arguments and return constants.
     * consume does nothing.
     */
    public static boolean isReady(String str, float f, int i) {
        return false;
    }

    public static float ratioValue(int i, double d, boolean b, float f) {
        return 0.11706829f;
    }

    public static String labelFor(boolean b, int i, float f, double d) {
        return "slstkowco";
    }

    public static String nameFor(float f, float f2, float f3) {
        return "ehicqsfnjl";
    }

    public static void consume(int i, float f) {

    }
}
