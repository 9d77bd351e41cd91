package app.ad.nativead;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.tabbar.TabBarManager;

import vch.qqf.common.module.IQfqModule;

/**
 * The home page's pager: shows one page (tab module of TabBarManager, e.g. the Egret game) at a
 * time, each page's fragment inside this view. bindActivity builds the pages from the navigation
 * config once the SDK has signed in; the tab listener hears every page selection.
 */
public class EgretGameView extends FrameLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    private final List<IQfqModule> pages = new ArrayList<>();
    private final Set<Integer> selectedBefore = new HashSet<>();
    private FragmentActivity activity;
    private OnTabSelectedListener listener;
    private int curPage = -1;

    public EgretGameView(Context context) {
        super(context);
        setId(generateViewId());
    }

    /**
     * (Re)builds the pages from TabBarManager's modules, adds their fragments hidden, and selects
     * the config's default page.
     */
    public void bindActivity(FragmentActivity activity) {
        this.activity = activity;
        TabBarManager.getInstance().initModules(activity);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        for (IQfqModule page : pages) {
            Fragment fragment = page.getFragment();
            if (fragment != null && fragment.isAdded()) {
                transaction.remove(fragment);
            }
        }
        pages.clear();
        selectedBefore.clear();
        curPage = -1;
        pages.addAll(TabBarManager.getInstance().getModules());
        for (IQfqModule page : pages) {
            Fragment fragment = page.getFragment();
            if (fragment != null && !fragment.isAdded()) {
                transaction.add(getId(), fragment).hide(fragment);
            }
        }
        transaction.commitNowAllowingStateLoss();
        setCurPage(TabBarManager.getInstance().getSelectedIndex());
    }

    public int getPageSize() {
        return pages.size();
    }

    /**
     * The index of the page whose config name is name, or -1.
     */
    public int getPageIndex(String name) {
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i).getConfig() != null && !TextUtils.isEmpty(name)
                    && name.equals(pages.get(i).getConfig().getName())) {
                return i;
            }
        }
        return -1;
    }

    public int getCurPageIndex() {
        return curPage;
    }

    public IQfqModule getPage(int position) {
        return position >= 0 && position < pages.size() ? pages.get(position) : null;
    }

    /**
     * Shows the page at position and hides the others; out-of-range positions are ignored.
     */
    public void setCurPage(int position) {
        if (activity == null || position < 0 || position >= pages.size()) {
            return;
        }
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pages.size(); i++) {
            Fragment fragment = pages.get(i).getFragment();
            if (fragment == null || !fragment.isAdded()) {
                continue;
            }
            if (i == position) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commitNowAllowingStateLoss();
        if (curPage >= 0 && curPage != position) {
            pages.get(curPage).onModuleSelected(activity, false, false);
        }
        curPage = position;
        pages.get(position).onModuleSelected(activity, true, selectedBefore.add(position));
        if (listener != null) {
            listener.onTabSelected(position);
        }
    }

    /**
     * A page already selected is reported to the new listener at once.
     */
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
        if (listener != null && curPage >= 0) {
            listener.onTabSelected(curPage);
        }
    }
}
