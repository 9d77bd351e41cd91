/*
 * Builds a user-center screen with a RecyclerView menu of FeedItem rows, a feed ad container, a
 * paced interaction ad and a panel of at most two server-supplied task entries. onCreateView
 * inflates the subclass layout and reads the ad settings from saved state or arguments. It then
 * sets up the list, the subclass views, the ads and the task panel, in that order. Ad pacing lives
 * in two boolean flags, which Handler callbacks turn back on after a gap in milliseconds;
 * onDestroy clears any of those callbacks still pending.
 */
package app.home2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import lorvitor.lfbpqs4.fkpxyuqby1.ui.PermissionActivity;
import lorvitor.lfbpqs4.fkpxyuqby1.ui.SettingsActivity;
import ad.loader.AdLoader;
import app.reward.model.ActionSetting;
import app.reward.model.BannerItem;
import app.home.R;

import app.ads.AdGeometryProvider;
import app.ads.AdManager;
import app.ads.AdUtils;

import app.util8.WebPageLauncher;

import ad.core.NativeAdLoader;
import ad.core.AdSdk;

import ads.launcher.AdLauncherHolder;

import app.ui.holder.InfoViewHolder;

import ui.base.BaseFragment;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Subclasses supply a layout that must contain R.id.recyclerView, their own view setup and an
 * optional cached menu, and may override the row-bound and unknown-key hooks.
 */
public abstract class BaseUserCenterFragment extends BaseFragment {
    /**
     * These keys are shared by the fragment arguments and the saved instance state, so both
     * sources are read through the same names.
     */
    public static final String FEED_AD_GAP_TIME = "feedAdGapTime";
    public static final String DIALOG_AD_GAP_TIME = "dialogAdGapTime";
    public static final String FEED_AD_CODE = "feedAdCode";
    public static final String INTERACTION_AD_CODE = "interationAdCode";
    private View contentView;
    private List<FeedItem> items = new ArrayList<>();
    private RecyclerView.Adapter<InfoViewHolder> adapter;
    /**
     * Both gaps are held in milliseconds once onCreateView(Bundle) has run; a negative dialog gap
     * keeps the interaction ad off for this instance.
     */
    private int feedAdGapTime = 0;
    private int dialogAdGapTime = 0;
    private String feedAdCode;
    private String interactionAdCode;
    /**
     * Each flag starts true. showAds clears it when it loads an ad, and a delayed callback sets it
     * again after the matching gap.
     */
    private boolean feedAdReady = true;
    private boolean dialogAdAvailable = true;
    /**
     * These track taps on the "version" row: the time of the last tap and the length of the
     * current run of quick taps.
     */
    private long lastVersionClickTime = 0;
    private long versionClickCount = 0;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * it runs the delayed re-enable callbacks there.
     */
    private Handler handler = new Handler();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // contentView must be assigned first, because findViewById, initRecyclerView and showAds
        // all read it.
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        // The ad codes and gaps have to be set before showAds uses them a few lines later.
        onCreateView(savedInstanceState);
        initRecyclerView();
        initViews();
        showAds();
        loadOtherTabs();
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops any pending re-enable callbacks so they do not run after the fragment is gone.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onFragmentVisible(boolean startFlag) {
        super.onFragmentVisible(startFlag);
        if (startFlag) {
            showAds();
        }
    }

    /**
     * Saved state holds values already in milliseconds, so they are restored unscaled. Arguments
     * are in seconds with a floor of 60: an argument of 30 becomes max(30,60)*1000 = 60000 and 120
     * becomes 120000. With no arguments, both gaps default to 60000 and the default codes are
     * used.
     */
    public void onCreateView(Bundle state) {
        if (state != null) {
            feedAdGapTime = state.getInt(FEED_AD_GAP_TIME);
            dialogAdGapTime = state.getInt(DIALOG_AD_GAP_TIME);
            // A stored -1 means the dialog was disabled when the state was saved, so it stays
            // disabled after restore.
            if (dialogAdGapTime < 0) {
                dialogAdAvailable = false;
            }
            feedAdCode = state.getString(FEED_AD_CODE);
            interactionAdCode = state.getString(INTERACTION_AD_CODE);
        } else {
            Bundle args = getArguments();
            if (args != null) {
                // A missing key reads as 0, which the floor turns into 60000.
                feedAdGapTime = Math.max(args.getInt(FEED_AD_GAP_TIME), 60) * 1000;
                // A missing dialog gap stays -1 rather than being scaled, which disables the
                // dialog and later survives a save and restore.
                dialogAdGapTime = args.getInt(DIALOG_AD_GAP_TIME, -1);
                feedAdCode = args.getString(FEED_AD_CODE);
                interactionAdCode = args.getString(INTERACTION_AD_CODE);
                if (dialogAdGapTime != -1) {
                    dialogAdGapTime = Math.max(dialogAdGapTime, 60) * 1000;
                } else {
                    dialogAdAvailable = false;
                }
            } else {
                feedAdGapTime = 60 * 1000;
                dialogAdGapTime = 60 * 1000;
                feedAdCode = "usercenter_feed";
                interactionAdCode = "usercenter_interaction";
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt(FEED_AD_GAP_TIME, feedAdGapTime);
        outState.putInt(DIALOG_AD_GAP_TIME, dialogAdGapTime);
        outState.putString(FEED_AD_CODE, feedAdCode);
        outState.putString(INTERACTION_AD_CODE, interactionAdCode);
        // The stored gaps are already in milliseconds; the restore branch relies on this and does
        // not multiply them again.
        super.onSaveInstanceState(outState);
    }

    /**
     * Returns null until onCreateView has inflated contentView.
     */
    public View findViewById(int id) {
        return contentView != null ? contentView.findViewById(id) : null;
    }

    public abstract int getContentLayoutId();

    public abstract void initViews();

    public abstract ArrayList<FeedItem> loadCachedItems();

    private void initRecyclerView() {
        // The view model is captured by the click handler, so the item filter is looked up again
        // on every click.
        UserCenterViewModel viewModel = UserCenterViewModel.getInstance();
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerView.Adapter<InfoViewHolder>() {

            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                // Both position and item are captured at bind time for the click lambda below.
                FeedItem item = items.get(position);
                holder.setInfoWithIcon(item.title, item.type);
                // An empty extra shows the arrow icon and blanks the text; a non-empty extra hides
                // the icon and shows the text.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.extra) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.extra) ? "" : item.extra);
                holder.itemView.setOnClickListener(v -> onItemClick(viewModel, position, item, v));
                onItemBound(holder, item);
            }

            // The view model's item filter gets the first chance at a click. If it returns true,
            // the click is consumed and none of the built-in actions run.
            private void onItemClick(UserCenterViewModel viewModel, int position, FeedItem item, View v) {
                UserCenterViewModel.ItemFilter itemFilter = viewModel.getItemFilter();
                if (itemFilter != null && itemFilter.accept(position, item)) {
                    return;
                }
                switch (item.key) {
                    case "person":
                        WebPageLauncher.openProfile(getActivity());
                        break;
                    case "feedback":
                        WebPageLauncher.openFeedback(getActivity());
                        break;
                    case "agreement":
                        WebPageLauncher.openProtocol(getActivity());
                        break;
                    case "privacy":
                        WebPageLauncher.openPrivacyProtocol(getActivity());
                        break;
                    case "settings":
                        startActivity(new Intent(getContext(), SettingsActivity.class));
                        break;
                    case "version":
                        // a slow tap runs the launcher, seven quick taps open the debug page
                        if (System.currentTimeMillis() - lastVersionClickTime > 800) {
                            versionClickCount = 1;
                            AdLauncherHolder.getHandler().showAd(getActivity(), true);
                        } else {
                            // Taps count as quick when they come within 800 ms of the previous
                            // tap. After the seventh quick tap the count resets to 0, so the next
                            // quick tap starts again at 1 without calling the launcher.
                            // lastVersionClickTime is updated on every tap, so each gap is
                            // measured between two consecutive taps.
                            versionClickCount++;
                            if (versionClickCount == 7) {
                                versionClickCount = 0;
                                WebPageLauncher.openDebugPage(getActivity());
                            }
                        }
                        lastVersionClickTime = System.currentTimeMillis();
                        break;
                    case "permission":
                        startActivity(new Intent(getContext(), PermissionActivity.class));
                        break;
                    // Both keys open the same cash-out list.
                    case "withdraw":
                    case "beanDetail":
                        WebPageLauncher.openCashoutList(getActivity());
                        break;
                    default:
                        // Any key not handled above is passed to the subclass hook, which does
                        // nothing by default.
                        onUnknownAction(item.key);
                        break;
                }
            }

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_usercenter_setting_item, parent, false);
                return new InfoViewHolder(view);
            }
        };
        recyclerView.setAdapter(adapter);

        // A non-empty cache wins, and in that case the view model is never observed, so its menu
        // data is ignored. Otherwise the observer is tied to the view lifecycle and stops when the
        // view is destroyed.
        ArrayList<FeedItem> cachedItems = loadCachedItems();
        if (cachedItems != null && !cachedItems.isEmpty()) {
            items = cachedItems;
            adapter.notifyDataSetChanged();
        } else {
            viewModel.getMenuData().observe(getViewLifecycleOwner(), this::onItemsLoaded);
        }
    }

    public void onItemBound(InfoViewHolder holder, FeedItem item) {

    }

    public void onUnknownAction(String action) {

    }

    /**
     * Null emissions are ignored. Any other list replaces the items reference wholesale, and the
     * adapter is then told to redraw every row.
     */
    private void onItemsLoaded(List items) {
        if (items == null) {
            return;
        }
        this.items = items;
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns without doing anything unless the fragment is added, the view is inflated, the
     * layout has R.id.advertIv and AdManager reports a logged-in user. Any exception is caught and
     * printed, so a failed cast or load cannot crash the screen.
     */
    private void showAds() {
        try {
            if (!isAdded() || contentView == null) {
                return;
            }
            if (contentView.findViewById(R.id.advertIv) == null) {
                return;
            }
            if (!AdManager.getInstance().isLoggedIn()) {
                return;
            }
            // The feed ad is loaded into the container, and the gap then blocks another feed load
            // until the gap timer sets feedAdReady true again.
            if (feedAdReady) {
                FrameLayout advertIv = (FrameLayout) findViewById(R.id.advertIv);
                advertIv.setVisibility(View.VISIBLE);
                AdLoader.loadFeedInContainer(getActivity(), advertIv, feedAdCode, null);
                waitFeedAdGap();
            }
            if (visible && dialogAdAvailable) {
                // The flag is cleared before loading so that repeated showAds calls cannot stack
                // dialogs. It comes back only through scheduleDialogAd, after a dismissal or an
                // error.
                dialogAdAvailable = false;
                AdLoader.loadInteractionAdByCode(getActivity(), 2,
                        interactionAdCode, true, new NativeAdLoader.NativeAdListener() {
                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onAdShow() {
                            }

                            @Override
                            public void onDismiss() {
                                // Dismissals and load errors both start the same delay before the
                                // next dialog is allowed.
                                scheduleDialogAd();
                            }

                            @Override
                            public void onError(int code, String message) {
                                scheduleDialogAd();
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With a gap of 60000, the next showAds call can load a feed ad only after one minute has
     * passed.
     */
    private void waitFeedAdGap() {
        feedAdReady = false;
        handler.postDelayed(this::enableFeedAd, feedAdGapTime);
    }

    private void enableFeedAd() {
        feedAdReady = true;
    }

    private void scheduleDialogAd() {
        // A negative gap returns before re-posting, so the dialog flag, already cleared in
        // showAds, stays false for the life of the fragment.
        if (dialogAdGapTime < 0) {
            return;
        }
        dialogAdAvailable = false;
        handler.postDelayed(this::enableDialogAd, dialogAdGapTime);
    }

    private void enableDialogAd() {
        dialogAdAvailable = true;
    }

    /**
     * Runs only for logged-in users. It posts {"flags":"usercenter"} to v1/OtherTabs and fills the
     * task panel from the "usercenter" array found in model.tabs.
     */
    private void loadOtherTabs() {
        if (!AdManager.getInstance().isLoggedIn()) {
            return;
        }
        JSONObject obj = new JSONObject();
        try {
            obj.put("flags", "usercenter");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdSdk.getGeometry().sendSignedRequest(ServerUrls.getWebUrl(), "v1/OtherTabs", obj, new AdGeometryProvider.NetCallback() {
            @Override
            public void onResponse(JSONObject rsp) {
                try {
                    // A response with no model object throws here and ends in the catch below, so
                    // the panel is left unchanged.
                    JSONObject tabs = rsp != null ? rsp.optJSONObject("model").optJSONObject("tabs") : null;
                    if (tabs != null && tabs.has("usercenter")) {
                        ArrayList<BannerItem> items =
                                (ArrayList<BannerItem>) QfqStringUtil.fromJson(tabs.opt("usercenter").toString(), new TypeToken<ArrayList<BannerItem>>() {
                                }.getType());
                        if (items == null || items.isEmpty()) {
                            return;
                        }
                        // The panel is cleared only after a non-empty list has been parsed, so an
                        // empty reply keeps any entries already shown.
                        LinearLayout taskPnl = (LinearLayout) findViewById(R.id.taskPnl);
                        taskPnl.removeAllViews();
                        // at most two task entries are shown
                        for (BannerItem item : items) {
                            // For example, given five items of which the first two are action 4
                            // with installed packages, those two are skipped, the next two are
                            // shown and the fifth ends the loop.
                            if (taskPnl.getChildCount() >= 2) {
                                return;
                            }
                            int action = item.action;
                            // An action-4 entry whose package is already installed is skipped and
                            // does not count toward the two-entry limit. An entry with no
                            // actionSetting is still shown.
                            if (action == 4) {
                                if (item.actionSetting != null) {
                                    boolean isInstalled = AdUtils.isPackageInstalled(getActivity(), item.actionSetting.packageName, "{}");
                                    if (isInstalled) {
                                        continue;
                                    }
                                }
                            }

                            View taskItem = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                            ((TextView) taskItem.findViewById(R.id.titleTv)).setText(item.title);
                            ((TextView) taskItem.findViewById(R.id.descTv)).setText(item.desc);
                            // The button label depends only on whether the action is 4.
                            String btnText = action == 4 ? "下载领取" : "立即查看";
                            ((TextView) taskItem.findViewById(R.id.moreTv)).setText(btnText);
                            ImageLoader.loadPlain(getActivity(), item.icon, (ImageView) taskItem.findViewById(R.id.imageIv));
                            // action is captured per entry, so each click handler keeps the action
                            // of its own item.
                            taskItem.setOnClickListener(v -> onTabClick(item, action, v));
                            taskPnl.addView(taskItem);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Entries with no actionSetting do nothing and send no statistic. Actions 7, 4 and 6
            // each open something; any other action value opens nothing but still posts the
            // statistic.
            private void onTabClick(BannerItem item, int action, View v) {
                ActionSetting setting = item.actionSetting;
                if (setting == null) {
                    return;
                }
                switch (action) {
                    case 7:
                        AdUtils.triggerAd(1, setting.url, null, getActivity());
                        break;
                    case 4:
                        AdUtils.showAdDialog(getActivity(), setting.url, setting.name, "", "{}");
                        break;
                    case 6:
                        WebPageLauncher.openTitledPage(getActivity(), item.actionSetting.url, item.title);
                        break;
                }
                postStatistic("usercenter_" + item.id, "");
            }

            // Request failures are ignored, and the panel keeps whatever it showed before.
            @Override
            public void onErrorResponse(String err) {

            }
        });
    }

    /**
     * Returns early on an empty id, which never happens from onTabClick because its id always
     * carries the "usercenter_" prefix. The request is fire-and-forget: both the response and any
     * error are discarded.
     */
    private void postStatistic(String statId, String isEventName) {
        if (TextUtils.isEmpty(statId)) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("statisticid", statId);
            jsonObject.put("eventName", isEventName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdSdk.getGeometry().sendSignedRequest(ServerUrls.getWebUrl(), "home/Recommend2Summary0602", jsonObject, new AdGeometryProvider.NetCallback() {
            @Override
            public void onResponse(JSONObject rsp) {
            }

            @Override
            public void onErrorResponse(String err) {

            }
        });
    }
}
