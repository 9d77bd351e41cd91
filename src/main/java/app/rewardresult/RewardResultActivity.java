/*
 * Full-screen reward result popup driven by a JSON config passed as a string extra: initData
 * parses it, setupViews fills the title, reward amount, buttons and a feed ad, and every exit goes
 * through reportResultAndFinish with a data string. launchFrom registers a listener in
 * SessionRegistry under a package code and forwards that code, so the result can be released to it
 * on exit; launch passes no code, so nothing is released. The back key is swallowed, leaving the
 * close view and the positive button as the only exits, and a countdown from the close-button
 * config delays them.
 */
package app.rewardresult;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import ads.nativeview.AdPlayListener;
import ads.nativeview.RewardPopupConfig;

import app.session.SessionRegistry;

import app.reward.sdk.R;
import app.base.BaseActivity2;
import app.ad.nativead.FeedAdView;

import app.util2.ClickDebouncer;

public class RewardResultActivity extends BaseActivity2 {

    private String secondaryText = "";
    private String closeText = "";
    private String clickData = "";
    /**
     * Seconds before the close view or the positive button unlocks; stays 3 when the config has no
     * close-button object.
     */
    private int countdown = 3;
    private boolean closeVisible;
    private JSONObject dialogModel;

    public static void launch(Activity from, RewardPopupConfig model) {
        Intent intent = new Intent(from, RewardResultActivity.class);
        intent.putExtra("ext_popwindow_model", model.toString());
        from.startActivity(intent);
    }

    public static void launchFrom(Activity from, RewardPopupConfig model, String packageCode, AdPlayListener listener) {
        SessionRegistry.register(packageCode, listener);
        Intent intent = new Intent(from, RewardResultActivity.class);
        intent.putExtra("ext_popwindow_model", model.toString());
        intent.putExtra("ext_popwindow_from", packageCode);
        from.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_dialog_reward_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        try {
            dialogModel = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A config that throws JSONException while parsing leaves dialogModel null and closes the
        // activity before any view is touched.
        if (dialogModel == null) {
            finish();
            return;
        }
        setupViews();
    }

    private void setupViews() {
        final TextView positiveText = findViewById(R.id.tv_positive_text);
        final LinearLayout positiveButton = findViewById(R.id.btn_positive);
        final View closeView = findViewById(R.id.iv_close);
        //title
        setTextById(R.id.tv_title, dialogModel.optString("title", "恭喜获得"));
        //close button start
        JSONObject closeButtonObj = dialogModel.optJSONObject("topCloseButton");
        // topCloseButton takes precedence; closeButton is read only when it is absent.
        if (closeButtonObj == null) closeButtonObj = dialogModel.optJSONObject("closeButton");
        if (closeButtonObj != null) {
            countdown = closeButtonObj.optInt("time", 3);
            closeVisible = closeButtonObj.optInt("visible") == 1;
            closeText = closeButtonObj.optString("text");
            secondaryText = closeButtonObj.optString("text2");
            clickData = closeButtonObj.optString("data");
        }
        closeView.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        // The listener is attached even while the view is hidden, so it works as soon as the view
        // is revealed, and it reports an empty data string.
        ClickDebouncer.setDebouncedClickListener(closeView, this::finishSilently);
        //close button end
        boolean hasReward = dialogModel.optInt("hasReward") == 1;
        // Spaces are stripped and a plus sign is added if missing, e.g. "5 0" becomes "+50",
        // followed by rewardUnit in 20dp text.
        String rewardCount = dialogModel.optString("rewardCount").replaceAll(" ", "");
        if (hasReward) {
            String rewardUnit = dialogModel.optString("rewardUnit");
            SpannableStringBuilder span = new SpannableStringBuilder();
            if (!rewardCount.startsWith("+")) span.append("+");
            span.append(rewardCount);
            span.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            setTextById(R.id.tv_reward, span);
        } else setTextById(R.id.tv_reward, dialogModel.optString("desc", ""));
        JSONObject receiveObj = dialogModel.optJSONObject("topButtonInfo");
        if (receiveObj != null) {
            int multipleCount = receiveObj.optInt("multipleCount");
            boolean isVideo = receiveObj.optInt("isVideo") == 1;
            findViewById(R.id.iv_video).setVisibility(isVideo ? View.VISIBLE : View.GONE);
            positiveText.setText(receiveObj.optString("text", "奖励翻倍"));
            // Shows the multiplier, e.g. multipleCount 2 gives "X2倍"; a missing value gives "X0倍".
            setTextById(R.id.tv_multi, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
            //if close button countdown > 0
            if (!closeVisible && countdown > 0) mainHandler.postDelayed(() -> closeView.setVisibility(View.VISIBLE), countdown * 1000L);
            // In this branch the button has no countdown and exits at once with the data string
            // from topButtonInfo.
            ClickDebouncer.setDebouncedClickListener(positiveButton, () -> finishWithRewardData(receiveObj));
        } else {
            // Counts down once per second on the positive button, then shows the close button and enables the click
            positiveText.post(new Runnable() {
                @Override
                public void run() {
                    // With countdown 3 the label reads closeText (3s), then (2s), then (1s) one
                    // second apart, and the fourth run, about three seconds in, switches to
                    // secondaryText; a start value of 0 or less unlocks on the first run.
                    if (countdown > 0) {
                        positiveText.setText(String.format("%s (%ds)", closeText, countdown));
                        positiveButton.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        countdown--;
                        // Reposts itself on mainHandler, which onDestroy clears, so the loop ends
                        // when the activity is destroyed.
                        mainHandler.postDelayed(this, 1000);
                    } else {
                        closeView.setVisibility(View.VISIBLE);
                        positiveText.setText(secondaryText);
                        positiveButton.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        // This code attaches no positive-button listener before this point, so
                        // taps during the countdown do nothing here.
                        ClickDebouncer.setDebouncedClickListener(positiveButton, this::finishWithClickData);
                    }
                }

                private void finishWithClickData() {
                    reportResultAndFinish(clickData);
                }
            });
        }
        FeedAdView adView = findViewById(R.id.view_feed);
        // Passes true unless noCache is nonzero.
        adView.reloadAd(dialogModel.optString("adCode"), dialogModel.optInt("noCache", 0) == 0);
    }

    private void finishWithRewardData(JSONObject receiveObj) {
        reportResultAndFinish(receiveObj.optString("data"));
    }

    private void finishSilently() {
        reportResultAndFinish("");
    }

    private void reportResultAndFinish(String clickData) {
        // Only activities started through launchFrom carry a package code; if it is empty or
        // missing, the release is skipped.
        String from = getIntent() != null ? getIntent().getStringExtra("ext_popwindow_from") : "";
        if (!TextUtils.isEmpty(from)) SessionRegistry.release(from, clickData);
        finish();
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the key here keeps the event from reaching onBackPressed, which is empty as
        // well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
