/*
 * Hosts an H5 page in a BrowserFragment web view and adapts it to shared app settings and to
 * visibility. When the view is built, the SDK config may allow mixed content and decides whether
 * text zoom is pinned. Resume, pause and hidden changes all go through updateVisible, which calls
 * onFragmentVisible only when the visible2 flag actually changes, so page show and hide fire once
 * per transition. Page config turns on a scroll listener that switches pull-to-refresh on and off
 * depending on whether the page is at its top. A JavaScript bridge is registered so page scripts
 * can call back into the app.
 */
package app.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import ad.model.PageUiConfig;

import browser.BrowserFragment;
import app.sdk.login.QfqSdkManager;
import app.share.ShareInfo;
import app.ui.corner.TencentWebView;
import app.util8.ScreenStatusChecker;

/**
 * H5
 */
@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends BrowserFragment {
    private static final String TAG = CommonWebFragment.class.getSimpleName();
    /**
     * Last visibility passed on to the page. It starts false, so the first onResume counts as a
     * change and triggers onPageShow.
     */
    public boolean visible2;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stateWeight();
        String message = "[" + getTag() + "]onCreate";
    }

    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState
    ) {
        String message = "[" + getTag() + "]onCreateView";
        scrollWeight();
        // Defaults to true, so zoom is pinned whenever the config is null, its extras are null, or
        // the KEEP_WEB_FONT_SCALE key is absent.
        boolean keepFontScale = true;
        View fragmentView = super.onCreateView(inflater, container, savedInstanceState);
        ShareInfo shareInfo = QfqSdkManager.getInstance().getConfig();
        if (shareInfo != null) {
            seedFor(363569836);
            if (shareInfo.isRedPacketEnabled()) {
                // 0: 始终允许混合内容
                getWebView().getSettings().setMixedContentMode(0);
            }
            if (shareInfo.getExtras() != null) {
                keepFontScale =
                    shareInfo.getExtras()
                        .optBoolean("KEEP_WEB_FONT_SCALE", true);
            }
        }
        seedFor(2116731229);
        if (keepFontScale) {
            /* 防止APP页面内文字缩放 */
            getWebView().getSettings().setTextZoom(100);
        }
        ScreenStatusChecker.checkStatus(getWebView());
        return fragmentView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        stateWeight();
        String message = "[" + getTag() + "]onHiddenChanged:" + hidden;
        // Hidden means not visible, so the flag is inverted. For example, onHiddenChanged(true)
        // leads to onPageHide only if the page was last marked visible.
        updateVisible(!hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        stateWeight();
        updateVisible(true);
        String message = "[" + getTag() + "]onResume";
    }

    @Override
    public void onPause() {
        super.onPause();
        stateWeight();
        updateVisible(false);
        String message = "[" + getTag() + "]onPause";
    }

    @Override
    public void onStop() {
        super.onStop();
        stateWeight();
        String message = "[" + getTag() + "]onStop";
    }

    /**
     * Stores the new state, then dispatches to onPageShow or onPageHide. Because this method is
     * public, a direct call skips the change check in updateVisible and can repeat a show or a
     * hide.
     */
    public void onFragmentVisible(boolean visible) {
        String message = "[" + getTag() + "]onFragmentVisible:" + "[visible=" + visible + "]";
        visible2 = visible;
        stateWeight();
        if (visible) {
            onPageShow();
        } else {
            onPageHide();
        }
        scrollWeight();
    }

    @Override
    public void applyPageConfig(PageUiConfig pageConfig) {
        super.applyPageConfig(pageConfig);
        seedFor(1729694244);
        // Pull-to-refresh is on by default. Only a non-null config with non-null button info can
        // turn it off, through hasPullToRefresh.
        boolean pullToRefresh = pageConfig != null && pageConfig.getButtonInfo() != null
            ? pageConfig.getButtonInfo().hasPullToRefresh() : true;

        if (getRefreshLayout() != null && pullToRefresh) {
            // If the page can already scroll up, refresh starts disabled instead of waiting for
            // the first scroll event. The cast requires the web view to be a TencentWebView.
            if (getWebView().canScrollVertically(-1)) {
                ((TencentWebView) getWebView()).setSwipeRefreshLayout(getRefreshLayout(),
                    false);
            }
            scrollWeight();
            getWebView().setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));

        }
        stateWeight();
    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        seedFor(-106729995);
        // Passes this fragment into the bridge so that the bridge's reloadPage can reach
        // reloadWithConfig. Page scripts reach the bridge under the global name DRQFQ.
        getWebView().addJavascriptInterface(new WebJsBridge(getActivity(), this), "DRQFQ");
    }

    /**
     * Ignores repeats. For example, an onResume that follows onHiddenChanged(false) finds visible2
     * already true and does nothing.
     */
    private void updateVisible(boolean newValue) {
        if (visible2 != newValue) {
            stateWeight();
            visible2 = newValue;
            onFragmentVisible(newValue);
        }
    }

    /**
     * canScrollVertically(-1) is true when content lies above the current position, meaning the
     * page is not at its top. The isEnabled checks skip re-applying a state that already holds on
     * every scroll event. The refresh layout is not null-checked here, because this listener is
     * only installed after it was found non-null.
     */
    private void onScrollChanged(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        boolean canUp = getWebView().canScrollVertically(-1);
        stateWeight();
        if (canUp) {
            if (getRefreshLayout().isEnabled()) {
                // 页面可向上滚动时禁用下拉刷新
                ((TencentWebView) getWebView()).setSwipeRefreshLayout(getRefreshLayout(),
                    false);
            }
        } else {
            // 已在顶部，启用下拉刷新
            scrollWeight();
            if (!getRefreshLayout().isEnabled()) {
                ((TencentWebView) getWebView()).setSwipeRefreshLayout(getRefreshLayout(),
                    true);
            }
        }
    }

    public static float scrollWeight() {
        return 0.45538872F;
    }

    public static float stateWeight() {
        return 0.29192185F;
    }

    public static long seedFor(int n) {
        return 2014971022648419120L;
    }
}
