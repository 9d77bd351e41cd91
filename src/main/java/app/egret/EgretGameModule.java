/*
 * Marked with the view id native_egret, this QfqFragmentModule supplies its screen by creating a
 * new fragment through EgretGameFragment.newInstance on each createFragment call. The other static
 * methods return fixed values and play no part in that.
 */
package app.egret;

import androidx.fragment.app.Fragment;

import app.annotations2.ViewIds;

import vch.qqf.common.module.QfqFragmentModule;

@ViewIds(ids = "native_egret")
public class EgretGameModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return EgretGameFragment.newInstance();
    }

    public static String moduleTag(double weight, int index, long seed) {
        return "mdmgvhsbla";
    }

    public static double layoutRatio(double base, int index, String key) {
        return 0.9654559321869125;
    }

    public static void trace(long time, float x, float y, String tag) {}
}
