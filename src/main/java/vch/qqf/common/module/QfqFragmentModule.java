package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A tab whose page is a fragment from createFragment. The fragment is created once and kept.
 */
public abstract class QfqFragmentModule implements IQfqModule {

    protected QfqModuleConfig config;

    private Fragment fragment;

    public abstract Fragment createFragment();

    @Override
    public void init(Context context, QfqModuleConfig config) {
        this.config = config;
    }

    @Override
    public boolean isValid() {
        return config != null;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public Fragment getFragment() {
        if (fragment == null) {
            fragment = createFragment();
        }
        return fragment;
    }

    /**
     * Only creates the fragment; the tab pager adds it to the screen, hidden or not.
     */
    @Override
    public void attachFragment(Context context, boolean hidden) {
        getFragment();
    }

    /**
     * Nothing to do for a plain fragment tab; subclasses act on selection.
     */
    @Override
    public void onModuleSelected(Context context, boolean selected, boolean first) {
    }
}
