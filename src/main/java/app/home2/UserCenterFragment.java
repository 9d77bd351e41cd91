/*
 * Shows the user's coin and cash balance and today's coin gain, with entry points to cash-out, and
 * hides the wallet panels for users who are not logged in. onCreateView wires the click listeners
 * and subscribes to the shared UserCenterViewModel wallet LiveData, which also triggers the first
 * fetch. Later fetches run on each resume after the first and whenever the fragment becomes
 * visible. Wallet changes arrive through the observer and are written into the text views by
 * updateWalletUi.
 */
package app.home2;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import app.ads.AdManager;
import app.reward.R;
import app.sdk.component.info.InfoActivity;
import app.reward.model.ApiResponse;
import app.util8.WebPageLauncher;

@SensorsDataFragmentTitle(title = "nvgqro2")
public class UserCenterFragment extends BaseUserCenterFragment {
    public static final String TAG = UserCenterFragment.class.getSimpleName();

    private long tapCount;
    private long lastTapTime;
    /**
     * Starts true so the first onResume skips refreshData; observeWallet has already fetched once
     * when the views were created.
     */
    private boolean firstResume;

    public UserCenterFragment() {
        checkFlag();
        firstResume = true;
    }

    private void observeWallet() {
        refreshData();
        checkFlag();
        UserCenterViewModel.getInstance().observeWallet(this, response -> updateWalletUi(response));
        checkFlag();
    }

    public static UserCenterFragment newInstance() {
        Bundle bundle = new Bundle();
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(bundle);
        checkFlag();
        return fragment;
    }

    public static UserCenterFragment newInstance(Bundle bundle) {
        UserCenterFragment fragment = new UserCenterFragment();
        checkFlag();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onMoneyInfoClick(View view) {
        WebPageLauncher.openCashout(getActivity());
    }

    private void onWithdrawClick(View view) {
        WebPageLauncher.openCashout(getActivity());
    }

    /**
     * 更新用户信息
     */
    private void updateWalletUi(ApiResponse response) {
        try {
            // A null response or missing ext leaves the views untouched; any exception, such as a
            // missing view, is printed and skips the final checkFlag.
            if (null != response && null != response.ext) {
                checkFlag();

                //info
                TextView totalBeanTv = (TextView) findViewById(R.id.totalBeanTv);
                totalBeanTv.setText(response.ext.getCoin() + "");

                TextView moneyTv = (TextView) findViewById(R.id.moneyTv);
                moneyTv.setText("约" + response.ext.getCash() + "元");

                //bean
                TextView dailyBeanTv = (TextView) findViewById(R.id.dailyBeanTv);
                dailyBeanTv.setText(response.ext.getToday() + "");

                checkFlag();
                // The prefix 今日获得 is four characters and the suffix 金币 is two, so the span from 4
                // to length-2 colors only the number: for 120 the text has length 9 and indices 4
                // to 7 cover 120. This spanned text replaces the plain number set on the same view
                // above.
                String text = "今日获得" + response.ext.getToday() + "金币";
                SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF12C")), 4, text.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                TextView textView = (TextView) findViewById(R.id.dailyBeanTv);
                textView.setText(spannableString);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        checkFlag();
    }

    private void onCoinIconClick(View view) {
        // Taps count only while each one follows the previous within 800 ms; a longer gap restarts
        // the count at 1. The first tap always restarts it, since lastTapTime begins at 0. The
        // 15th quick tap in a row opens InfoActivity and resets the count to 0, so the next tap
        // starts over.
        if (System.currentTimeMillis() - lastTapTime > 800) {
            checkFlag();
            tapCount = 1;
        } else {
            tapCount += 1;
            if (tapCount == 15) {
                checkFlag();
                tapCount = 0;
                InfoActivity.start(getContext());
            }
        }
        checkFlag();
        lastTapTime = System.currentTimeMillis();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        checkFlag();
        findViewById(R.id.moneyInfoPnl).setOnClickListener(view -> onMoneyInfoClick(view));
        findViewById(R.id.withdrawBtn).setOnClickListener(view -> onWithdrawClick(view));
        checkFlag();
        observeWallet();
        findViewById(R.id.coin_iv).setOnClickListener(view -> onCoinIconClick(view));
        checkFlag();
    }


    @Override
    public ArrayList<FeedItem> loadCachedItems() {
        // Returns null; this fragment keeps no cached feed items.
        return null;
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        checkFlag();
        if (isVisible) {
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume except the first refreshes, so returning to the screen reloads the balance.
        if (!firstResume) {
            refreshData();
        }
        checkFlag();
        firstResume = false;
    }

    public void refreshData() {
        // With the defaults below only the user-info request runs; a subclass can override the two
        // predicates to enable the withdraw list or skip user info.
        if (shouldFetchUserInfo()) {
            checkFlag();
            UserCenterViewModel.getInstance().fetchUserInfo();
        }
        if (shouldFetchWithdraw()) {
            UserCenterViewModel.getInstance().fetchWithdrawList();
        }
    }

    public boolean shouldFetchUserInfo() {
        return true;
    }

    public boolean shouldFetchWithdraw() {
        return false;
    }

    @Override
    public void initViews() {
        // When not logged in, the wallet, welfare title and task panels are hidden and the app
        // icon and name are shown instead; logged-in users see the reverse.
        boolean isTourist = !AdManager.getInstance().isLoggedIn();   //游客模式
        findViewById(R.id.moneyInfoPnl).setVisibility(isTourist ? View.GONE : View.VISIBLE);
        checkFlag();
        findViewById(R.id.welfareTitleTv).setVisibility(isTourist ? View.GONE : View.VISIBLE);
        findViewById(R.id.taskPnl).setVisibility(isTourist ? View.GONE : View.VISIBLE);
        findViewById(R.id.iconIv).setVisibility(isTourist ? View.VISIBLE : View.GONE);
        findViewById(R.id.appNameTv).setVisibility(isTourist ? View.VISIBLE : View.GONE);

    }

    public static boolean checkFlag() {
        return true;
    }
}
