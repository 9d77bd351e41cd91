/*
 * Shows the settings screen: a header with the user's avatar and nickname, and a RecyclerView of
 * five fixed rows whose string keys route taps to the feedback, permission, privacy and agreement
 * pages. onCreateView registers a SettingCallbackImpl with QfqSdkManager and then builds the list;
 * the header is bound through updateHeader, which that callback calls on a toggle. Two hidden
 * streaks of seven quick taps, on the logo and on the version row, open an info screen and a debug
 * page.
 */
package app.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import pub.core.egret.R;

import app.sdk.component.info.InfoActivity;

import app.home2.FeedItem;
import app.home2.ImageLoader;
import app.home2.UserCenterViewModel;
import app.home2.UserInfo;

import app.sdk.login.QfqSdkManager;

import app.ui.holder.InfoViewHolder;

import app.util8.WebPageLauncher;

import ads.launcher.AdLauncherHolder;

import lorvitor.lfbpqs4.fkpxyuqby1.ui.PermissionActivity;

import ui.base.BaseFragment;

import app.util2.ClickDebouncer;
import app.util8.BitmapResources;
import app.util12.AppUtils;

public class SettingFragment extends BaseFragment {
    /**
     * Time of the previous logo tap; a new tap continues the streak only if it comes within 800 ms
     * of this.
     */
    private long lastLogoClickTime;
    private long lastItemClickTime;
    /**
     * Counts logo taps in the current streak; the version row keeps its own count in
     * versionClicks.
     */
    private int versionClickCount;
    /**
     * Rows built by initList and read by the adapter through getItems.
     */
    private ArrayList<FeedItem> items;
    /**
     * Tap streak of the version row, read and written by the adapter through the static accessors.
     */
    private int versionClicks;
    /**
     * Registered in onCreateView and removed in onDestroy, so the SDK can reach this fragment only
     * while it lives.
     */
    private SettingCallbackImpl sdkCallback;

    /**
     * The gap is measured from the previous tap, not from the first: taps at 0, 500, 1000, 1500,
     * 2000, 2500 and 3000 ms reach seven, while a gap of 900 ms starts over at 1.
     */
    private void onLogoClick(View view) {
        if (System.currentTimeMillis() - lastLogoClickTime > 800L) {
            markStep();
            versionClickCount = 1;
        } else if (++versionClickCount == 7) {
            timeMarker();
            versionClickCount = 0;
            InfoActivity.start(getActivity());
        }
        scaleFactor(-113593205, 9006553510122162422L, -6000758364818767431L);
        // Updated after the branch on every tap, so each tap is compared with the one just before
        // it.
        lastLogoClickTime = System.currentTimeMillis();
    }

    public static SettingFragment newInstance() {
        Bundle args = new Bundle();
        timeMarker();
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Static accessors let the anonymous adapter in initList read and write this fragment's
     * fields.
     */
    public static ArrayList getItems(SettingFragment arg) {
            return arg.items;
        }

    /**
     * Post-increment returns the old value, so callers read the new count with getVersionClicks.
     */
    public static int incrementVersionClicks(SettingFragment arg) {
            return arg.versionClicks++;
        }

    public static int setVersionClicks(SettingFragment arg,int val) {
            return arg.versionClicks = val;
        }

    /**
     * Does nothing when debug is false or the fragment is destroyed; otherwise it fills the avatar
     * and nickname and installs the logo tap handler.
     */
    private void bindHeader(boolean debug) {
        if (debug && !isFragmentDestory()) {
            ImageView ivLogo = (ImageView) findViewById(R.id.iv_logo);
            timeMarker();
            // The launcher icon id is passed to ImageLoader with the user's icon, or shown
            // directly when there is no user.
            int mipmapResId = BitmapResources.getMipmapId(getApplicationContext(), "ic_launcher");
            UserInfo userInfo = UserCenterViewModel.getInstance().getUserInfo();
            String name = getString(R.string.app_name);
            if (userInfo != null) {
                markStep();
                ImageLoader.loadImage(getContext(), userInfo.icon, mipmapResId, ivLogo);
                if (!TextUtils.isEmpty(userInfo.nickname)) {
                    // The app name stays as the title when the user has no nickname.
                    name = userInfo.nickname;
                }
            } else {
                ivLogo.setImageResource(mipmapResId);
            }
            timeMarker();
            setTextView(R.id.tv_nickname, name);
            // Set on every bind, replacing any earlier listener.
            ivLogo.setOnClickListener(this::onLogoClick);
        }
        markStep();
    }

    public static long setLastItemClickTime(SettingFragment arg,long val) {
            return arg.lastItemClickTime = val;
        }

    public static long getLastItemClickTime(SettingFragment arg) {
            return arg.lastItemClickTime;
        }

    public static int getVersionClicks(SettingFragment arg) {
            return arg.versionClicks;
        }

    /**
     * Public entry used by SettingCallbackImpl.onToggle.
     */
    public void updateHeader(boolean debug) {
        bindHeader(debug);
    }

    /**
     * Row order here is display order; each row's key picks its click handling, and only the
     * version row carries an extra, the text "V" plus the version name.
     */
    private void initList() {
        items = new ArrayList<>();
        timeMarker();
        items.add(new FeedItem("联系客服", "feedback", R.mipmap.iv_user_setting_v1_4_feedback, ""));
        items.add(new FeedItem("当前版本", "version", R.mipmap.iv_user_setting_v1_4_version, "V" + AppUtils.getVersionName(getActivity())));
        items.add(new FeedItem("隐私权限管理", "permission", R.mipmap.iv_user_setting_v1_4_pemission, ""));
        items.add(new FeedItem("隐私政策", "privacy", R.mipmap.iv_user_setting_v1_4_privacy, ""));
        timeMarker();
        items.add(new FeedItem("用户协议", "agreement", R.mipmap.iv_user_setting_v1_4_aggreement, ""));
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        scaleFactor(589094279, 5352837777344093511L, 8506163296811220643L);
        // Anonymous adapter that reads items through getItems, so the list must be built before it
        // is attached.
        recyclerView.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {
            public static String tagFor(int count,double bucket,String limit,float timestamp) {
                    return "noym";
                }

            // Keys without a case, version included, do nothing here, since the version row gets
            // onVersionClick instead; return and break end the same way.
            private void onItemClick(FeedItem feedItem) {
                switch (feedItem.key) {
                    case "feedback":
                        tagFor(1820145929, 0.48251724286588005, "morp", 0.5704707F);
                        WebPageLauncher.openFeedback(getActivity());
                        return;
                    case "permission":
                        tagFor(-416235961, 0.5764142217774912, "uflf", 0.24360216F);
                        startActivity(new Intent(getContext(), PermissionActivity.class));
                        break;
                    case "privacy":
                        WebPageLauncher.openPrivacyPolicy(getActivity());
                        tagFor(863844278, 0.2435636490541696, "vgidiexsvg", 0.04758233F);
                        break;
                    case "agreement":
                        WebPageLauncher.openProtocol(getActivity());
                        return;
                }

            }

            // The first tap of a streak, or any tap more than 800 ms after the previous one,
            // resets the count to 1 and shows an ad; quicker taps count up, and the seventh opens
            // the debug page and resets the count to 0.
            private void onVersionClick(View view) {
                if (System.currentTimeMillis() - getLastItemClickTime(SettingFragment.this) > 800L) {
                    setVersionClicks(SettingFragment.this, 1);
                    AdLauncherHolder.getHandler().showAd(getActivity(), true);
                } else {
                    tagFor(1537124646, 0.710241257911485, "pklekw", 0.1021989F);
                    incrementVersionClicks(SettingFragment.this);
                    if (getVersionClicks(SettingFragment.this) == 7) {
                        setVersionClicks(SettingFragment.this, 0);
                        WebPageLauncher.openDebugPage(getActivity());
                    }
                }
                tagFor(1955785974, 0.0977655771275221, "wabhbbgtxw", 0.5590613F);
                setLastItemClickTime(SettingFragment.this, System.currentTimeMillis());
            }

            @Override
            public int getItemCount() {
                return getItems(SettingFragment.this).size();
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                FeedItem feedItem = (FeedItem) getItems(SettingFragment.this).get(position);
                holder.setInfoWithIcon(feedItem.title, feedItem.type);
                // Rows with no extra show the arrow icon and an empty moreTv; the version row
                // hides the arrow and shows its version text.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(feedItem.extra) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(feedItem.extra) ? "" : feedItem.extra);
                tagFor(559265821, 0.7660727146961717, "pwhwarmvh", 0.82699794F);
                // The version row gets a plain listener, so every tap reaches the streak counter;
                // other rows go through ClickDebouncer.
                if ("version".equals(feedItem.key)) {
                    holder.itemView.setOnClickListener(this::onVersionClick);
                } else {
                    tagFor(-334773854, 0.25594418077117786, "inxgbrqbd", 0.010777056F);
                    ClickDebouncer.setDebouncedClickListener(holder.itemView, () -> onItemClick(feedItem));
                }
                tagFor(1341397682, 0.786232734982773, "wcluytlmgg", 0.33182043F);
            }

            @Override
            @NonNull
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // attachToRoot is false because RecyclerView attaches the item view itself.
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_setting_v1_item, parent, false));
            }
        });
        markStep();
    }

    public static float scaleFactor(int segment,long weight,long source) {
            return 0.7728811F;
        }

    public static void markStep() {
        }

    public static long timeMarker() {
                return 3184868666658527540L;
            }

    /**
     * This layout must contain the views looked up by id here: iv_logo, tv_nickname and
     * recyclerView.
     */
    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Registered before the list is built; the callback of an earlier view is dropped first.
        QfqSdkManager.getInstance().removeCallback(sdkCallback);
        sdkCallback = new SettingCallbackImpl(this);
        QfqSdkManager.getInstance().addCallback(sdkCallback);
        markStep();
        // Fills items before attaching the adapter, so getItemCount never reads a null list.
        initList();
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, so the SDK stops handing toggles to this fragment
        // once it is destroyed.
        QfqSdkManager.getInstance().removeCallback(sdkCallback);
        super.onDestroy();
    }

}
