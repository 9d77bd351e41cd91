package app.page.ad;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.io.Serializable;

import com.sdk.app.R;
import ad.json.model.AdConfig2;
import ad.model.AdRequestConfig;
import app.page.ad.base.AbstractAdActivity;

import app.util12.AdSelector;
import app.util12.DisplayUtils;
import app.util12.SignedParams;

/**
 * The pop window of a JSON config (AdConfig2 under "ext_popwindow_model"): opened by
 * PopWindowHandler.open and by WebNavigator for the reward pop-ups of AdLoader.showPopWindow
 * (types 0 and 1; type 1 adds the bottom button). It shows the title, the reward (or the
 * description), one button (the top button, else the bottom button, else the close object's) and
 * the ad of adCode. A button sends its data through onAdAction to the observers of the page key,
 * the MD5 of fromUrl, which is the key the opener listens on.
 */
public class PopWindowActivity extends AbstractAdActivity {

    // What the page shows, filled by bindModel.
    public String title;
    public CharSequence body;
    public int multipleCount;
    public String buttonText;
    public String buttonData;
    public boolean buttonVideo;
    public boolean buttonEnabled = true;
    // Seconds the button waits before it can be pressed (a bottom button with hasTimer).
    public int buttonTime;
    // What the button shows, as "text (Ns)", while it waits.
    public String timerText;
    public boolean closeVisible;
    // Seconds the close button stays hidden (when visible, counted once an ad is about to show).
    public int closeTime;
    public String closeData;
    public String closeText;
    public String closeText2;
    public String adCode;
    public String fromUrl;

    private TextView buttonTextView;
    private View buttonView;

    /**
     * Reads the AdConfig2 of the intent; false when there is none.
     */
    public boolean bindModel(Serializable extra) {
        if (!(extra instanceof AdConfig2)) {
            return false;
        }
        AdConfig2 model = (AdConfig2) extra;
        cacheConfig = model;
        fromUrl = model.fromUrl;
        title = model.title;
        adCode = model.adCode;
        if (model.hasReward == 1) {
            String count = model.rewardCount == null ? "" : model.rewardCount.replaceAll(" ", "");
            body = (count.startsWith("+") ? "" : "+") + count + (model.rewardUnit == null ? "" : model.rewardUnit);
        } else {
            body = model.desc;
        }
        if (model.topButtonInfo != null) {
            buttonText = model.topButtonInfo.text;
            buttonData = model.topButtonInfo.data;
            buttonVideo = model.topButtonInfo.isVideo == 1;
            multipleCount = model.topButtonInfo.multipleCount;
        } else if (model.bottomButtonInfo != null) {
            buttonText = model.bottomButtonInfo.text;
            buttonData = model.bottomButtonInfo.data;
            buttonTime = model.bottomButtonInfo.hasTimer == 1 ? model.bottomButtonInfo.time : 0;
            timerText = buttonText;
        }
        // topCloseButton, when sent, stands for closeButton.
        if (model.topCloseButton != null) {
            closeVisible = true;
            closeTime = model.topCloseButton.time;
            closeData = model.topCloseButton.data;
        } else if (model.closeButton != null) {
            closeVisible = model.closeButton.visible == 1;
            closeTime = model.closeButton.time;
            closeData = model.closeButton.data;
            closeText = model.closeButton.text;
            closeText2 = model.closeButton.text2;
        }
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_dialog_reward_result);
        if (getIntent() == null || !bindModel(getIntent().getSerializableExtra("ext_popwindow_model"))) {
            finish();
            return;
        }
        pageKey = TextUtils.isEmpty(fromUrl) ? null : SignedParams.md5Hex(fromUrl);
        registerFinishListener();

        closeView = findViewById(R.id.iv_close);
        adContainer = findViewById(R.id.qfq_pop_ad_container);
        buttonView = findViewById(R.id.btn_positive);
        buttonTextView = findViewById(R.id.tv_positive_text);
        countDownText = buttonTextView;

        ((TextView) findViewById(R.id.tv_title)).setText(TextUtils.isEmpty(title) ? "恭喜获得" : title);
        ((TextView) findViewById(R.id.tv_reward)).setText(body == null ? "" : body);
        if (multipleCount > 0) {
            TextView multiple = findViewById(R.id.tv_multi);
            multiple.setText(String.format("X%d倍", multipleCount));
            multiple.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.iv_video).setVisibility(buttonVideo ? View.VISIBLE : View.GONE);
        closeView.setVisibility(View.INVISIBLE);
        String closeResult = TextUtils.isEmpty(closeData) ? "close" : closeData;
        closeView.setOnClickListener(v -> onAdAction(closeResult));
        if (!closeVisible) {
            // As in RewardResultActivity, a close button hidden at first shows after its time.
            closeView.postDelayed(() -> closeView.setVisibility(View.VISIBLE), closeTime * 1000L);
        }
        if (buttonText == null && buttonData == null) {
            // Without a button of its own the close object's: "text (Ns)" for its time, then text2,
            // and a click reports its data (as in RewardResultActivity).
            buttonText = closeText2;
            buttonData = closeResult;
            buttonTime = closeTime;
            timerText = closeText;
        }
        buttonTextView.setText(buttonText);
        buttonView.setEnabled(buttonEnabled);
        buttonView.setOnClickListener(v -> onAdAction(buttonData));
        if (buttonTime > 0) {
            startButtonTimer();
        }

        if (!TextUtils.isEmpty(adCode)) {
            int width = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 76f);
            adRequest = new AdRequestConfig.Builder().adCode(adCode).adViewAcceptedSize(width, 0).build();
            adInfo = AdSelector.getAd(adCode, 0);
        }
        loadAdInto(adContainer);
    }

    /**
     * The button shows "timerText (Ns)" and stays disabled until its time is over.
     */
    private void startButtonTimer() {
        // A button without text counts down as " (Ns)", not "null (Ns)".
        if (timerText == null) {
            timerText = "";
        }
        buttonView.setEnabled(false);
        buttonTextView.setText(String.format("%s (%ds)", timerText, buttonTime));
        buttonTextView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                buttonTime--;
                if (buttonTime > 0) {
                    buttonTextView.setText(String.format("%s (%ds)", timerText, buttonTime));
                    buttonTextView.postDelayed(this, 1000);
                } else {
                    buttonTextView.setText(buttonText);
                    buttonView.setEnabled(buttonEnabled);
                }
            }
        }, 1000);
    }

    @Override
    public void renderAd() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void showCountDown() {
        // The close button waits closeTime seconds once an ad is about to show.
        if (!closeVisible || closeTime <= 0) {
            return;
        }
        countDownTimer = new CountDownTimer(closeTime * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                closeView.setVisibility(View.VISIBLE);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void loadFallback() {
        if (!adShown) {
            adContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCloseButton() {
        // Without a running countdown (no ad, or no wait) the close button shows at once.
        if (closeVisible && countDownTimer == null) {
            closeView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // The page closes only through its buttons, so the opener always gets a result.
    }
}
