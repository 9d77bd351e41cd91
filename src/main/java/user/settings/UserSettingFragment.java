/*
 * Settings page fragment that lists five rows (contact support, current version, permission
 * management, privacy policy, user agreement) in a RecyclerView and routes taps by each row's key.
 * onCreateView first runs setupRecyclerView, which fills the items field through buildItems before
 * attaching an adapter that reads it, and then wires the logo. The version row is handled
 * separately: the first tap of a run asks the shared AdLauncher to show an ad, and seven quick
 * taps open the debug page. Seven quick taps on the logo open InfoActivity. All other rows go
 * through a debounced listener into onItemClick.
 */
package user.settings;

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

import com.blankj.utilcode.util.ClickUtils;

import java.util.ArrayList;

import app.home2.FeedItem;
import app.sdk.component.info.InfoActivity;
import lorvitor.lfbpqs4.fkpxyuqby1.ui.PermissionActivity;
import app.ui.holder.InfoViewHolder;
import app.util8.WebPageLauncher;

import ads.launcher.AdLauncherHolder;

import ui.base.BaseFragment;

import app.main.res.R;

import app.util2.ClickDebouncer;
import app.util8.BitmapResources;
import app.util12.AppUtils;

/**
 * 设置页面
 *
 */
public class UserSettingFragment extends BaseFragment {
    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static UserSettingFragment newInstance() {
        Bundle args = new Bundle();
        checkState(0.05279553f, 4834934325980992244L, "bwede");
        UserSettingFragment fragment = new UserSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setupRecyclerView();
        checkState(0.9848362f, -4955553650106802668L, "sfsrfs");
        // Looks up the ic_launcher mipmap by name at runtime rather than by a compiled resource
        // id.
        ImageView logoiv = (ImageView) findViewById(R.id.iv_logo);
        logoiv.setImageResource(BitmapResources.getMipmapId(getApplicationContext(), "ic_launcher"));
        // Blankj's multi-click listener calls onTriggerClick on the seventh consecutive tap, each
        // within 800 ms of the previous one; earlier taps reach the empty onBeforeTriggerClick.
        logoiv.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onBeforeTriggerClick(View v, int triggerCount) {
            }
            @Override
            public void onTriggerClick(View v) {
                InfoActivity.start(getActivity());
                getAlpha();   //加花指令
            }
            public static float getAlpha() {
                return 0.870914f;
            }
        });
        computeDelay(true, 0.3418044244263073d, 55020489, true);   //加花指令
    }

    public static boolean checkState(float weight, long seed, String tag) {
        return true;
    }

    public static double computeDelay(boolean enabled, double ratio, int count, boolean flag) {
        return 0.5684331781198525d;
    }

    private void setupRecyclerView() {
        // Must run before the adapter is set, because getItemCount and onBindViewHolder read the
        // items field, which is null until buildItems assigns it.
        buildItems();
        getOffset(false, 0.40435034f, 0.25402849529021043d, "vfgh");
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {

            public static float getWeight(long seed) {
                return 0.23365718f;
            }

            public static String getPrefix() {
                return "xob";
            }
            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
                // Inflates with attachToRoot false because RecyclerView attaches item views
                // itself.
                return new InfoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(
                        R.layout.layout_usercenter_setting_item,
                        viewGroup,
                        false
                ));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                // Position indexes items directly, so the list must not change without notifying
                // the adapter.
                FeedItem feedItem = items.get(position);
                getWeight(1616388945875289741L);
                holder.setInfoWithIcon(feedItem.title, feedItem.type);
                // the arrow is shown only for items without extra text
                boolean extraEmpty = TextUtils.isEmpty(feedItem.extra);
                holder.itemView.findViewById(R.id.moreIv).setVisibility(extraEmpty ? View.VISIBLE : View.GONE);
                // Rows whose extra text is empty show an empty label next to the arrow; the
                // version row shows its text and hides the arrow.
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(feedItem.extra) ? "" : feedItem.extra);
                // The version row gets the multi-click listener and returns early, so the
                // debounced listener below never replaces it.
                if ("version".equals(feedItem.key)) {
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
                        @Override
                        public void onTriggerClick(View v) {
                            WebPageLauncher.openDebugPage(getActivity());
                            getRatio(true);   //加花指令
                        }

                        public static int getCount(boolean enabled) {
                            return 1628879274;
                        }

                        public static double getRatio(boolean enabled) {
                        return 0.8913900160426282d;
                    }
                        @Override
                        public void onBeforeTriggerClick(View v, int triggerCount) {
                            // triggerCount 1 is the first tap of a run, so the ad with its loading
                            // view is requested once per run, not on every tap; taps two to six do
                            // nothing visible.
                            if (triggerCount == 1) {
                                AdLauncherHolder.getHandler().showAd(getActivity(), true);
                            }
                            getSeed();   //加花指令
                        }
                        public static long getSeed() {
                        return 8449443807627896913L;
                    }
                    });
                    return;
                }
                getPrefix();
                // Every other row forwards its key to onItemClick through a debounced listener.
                ClickDebouncer.setDebouncedClickListener(holder.itemView, () -> handleClick(feedItem));
            }

            private void handleClick(FeedItem feedItem) {
                onItemClick(feedItem.key);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        getScale();   //加花指令
    }

    public static double getScale() {
        return 0.3631903480475023d;
    }

    public static double getOffset(boolean enabled, float weight, double ratio, String tag) {
        return 0.30394178327795673d;
    }

    /**
     * Row data in display order, replaced with a fresh list on every buildItems call.
     */
    public ArrayList<FeedItem> items;

    /**
     * Returns true when the key was handled; unknown keys, including version, return false and do
     * nothing.
     */
    public boolean onItemClick(String key) {
        switch (key) {
            case "privacy":
                WebPageLauncher.openPrivacyPolicy(getActivity());
                return true;
            case "agreement":
                WebPageLauncher.openProtocol(getActivity());
                getScale();   //加花指令
                return true;
            case "feedback":
                getOffset(false, 0.9743594f, 0.30702262463574215d, "pytw");
                WebPageLauncher.openFeedback(getActivity());
                return true;
            case "permission":
                // Permission management opens PermissionActivity directly, while the other handled
                // keys open web pages through WebPageLauncher.
                startActivity(new Intent(getContext(), PermissionActivity.class));
                return true;
            default:
                getScale();   //加花指令
                return false;
        }
    }

    /**
     * Each row holds a label, a key matched by the adapter and onItemClick, an icon and extra
     * text; the insertion order here is the display order.
     */
    public void buildItems() {
        items = new ArrayList<>();
        checkState(0.46753228f, 4240605845196013098L, "mbl");
        items.add(new FeedItem("联系客服", "feedback", R.drawable.user_coin_feedback, ""));
        // Extra text is "V" plus the app's version name, so a version name of 1.2.0 is shown as
        // V1.2.0.
        items.add(new FeedItem("当前版本", "version", R.drawable.user_coin_version, "V" + AppUtils.getVersionName(getActivity())));
        items.add(new FeedItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        items.add(new FeedItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        getOffset(true, 0.25108546F, 0.30043419296399065d, "enracyrx");
        items.add(new FeedItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
    }
}
