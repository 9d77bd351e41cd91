/*
 * Fragment module for the settings page, tagged with the view id native_setting_v1; the static
 * helpers below return fixed values or do nothing.
 */
package app.setting;

import androidx.fragment.app.Fragment;

import app.annotations2.ViewIds;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 设置页
 */
@ViewIds(ids = "native_setting_v1")
public class NativeSettingModule extends QfqFragmentModule {
    /**
     * Each call builds a new SettingFragment rather than reusing one.
     */
    @Override
    public Fragment createFragment() {
        return SettingFragment.newInstance();
    }

    public static float getScale() {
        return 0.9637961F;
    }

    public static void applyTheme(int timestamp) {
        }

    public static boolean isSupported(double threshold) {
                return false;
            }

}
