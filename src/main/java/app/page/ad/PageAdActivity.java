/*
 * Shows an ad page whose panel and ad image are sized from the screen width, loads an ad for the
 * "codeId" intent extra and places it into adImageLayout. onCreate must run initViews first,
 * because the timer callbacks and showAd use the views, and loadAd fills adInfo and adRequest,
 * which createAdLoader and showAd then read. When the ad shows or fails, a four-second countdown
 * runs, and the close button is disabled until it reaches zero. The back key is ignored, and the
 * get button finishes the page one second after a tap.
 */
package app.page.ad;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sdk.app.R;
import ad.model.AdInfo;
import ad.model.AdRequestConfig;
import app.page.ad.base.BaseOrientationActivity;

import ad.core.OverlayAdLoader;

import ads.mediation.FeedAdLoader;

import app.util12.AdSelector;
import app.util12.DisplayUtils;

public class PageAdActivity extends BaseOrientationActivity implements View.OnClickListener {


    private ImageView adImage;
    private ImageView defaultImage;
    private ImageView countdownImage;
    private FrameLayout adImageLayout;
    private RelativeLayout closeButton;
    private TextView contentText, downText, countDownText;
    private RelativeLayout redpackLayout;
    private ImageView getButton;
    private CountDownTimer countDownTimer;

    private Context context;

    public AdInfo adInfo;
    public AdRequestConfig adRequest;


    public PageAdActivity() {
        context = this;
        // Built in the constructor before any view exists, yet its callbacks touch views, so it
        // must not start before initViews; it is only started from the overlay listener in showAd.
        countDownTimer = new CountDownTimer(4000, 1000) {
            public void onTick(long millisUntilFinished) {
                // The cast binds before the division, so whole milliseconds are truncated to
                // seconds: 3999 gives 3 and 2998 gives 2, while a tick under 1000 gives 0 and
                // takes the unlock branch early.
                int counterVal = (int) millisUntilFinished / 1000;
                if (counterVal > 0) {
                    countDownText.setText(counterVal + "");
                    countdownImage.setVisibility(View.GONE);
                } else {
                    countDownText.setText("");
                    countdownImage.setVisibility(View.VISIBLE);
                    closeButton.setEnabled(true);
                }

            }

            // Repeats the zero state so the close button is enabled even when no tick reported 0.
            public void onFinish() {
                countDownText.setText("");
                countdownImage.setVisibility(View.VISIBLE);
                closeButton.setEnabled(true);
            }
        };
    }

    //开始动画
    private void startAnimation() {
        // The frame animation is attached to the get button before it is started, so the button
        // shows it from the first frame.
        AnimationDrawable animation = (AnimationDrawable) getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
        getButton.setImageDrawable(animation);
        animation.start();
    }

    private void loadAd(String codeId) {
        // Width offered to the ad is the screen width less the value DisplayUtils.dpToPx returns
        // for 110; the height argument is 0.
        int adImageWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 110f);
        AdRequestConfig.Builder builder = new AdRequestConfig.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(adImageWidth, 0);

        adRequest = builder.build();
        adInfo = AdSelector.getAd(adRequest.getAdCode(), 0);

        // Calling finish here does not end onCreate; showAd still runs, and createAdLoader returns
        // null for the missing adInfo, which leads to a second finish.
        if (adInfo == null) {
            PageAdActivity.this.finish();
            return;
        }

    }

    // 一秒后关闭页面
    private void finishDelayed() {
        try {
            int width = adImageLayout.getMeasuredWidth();
            int height = adImageLayout.getMeasuredHeight();
            int[] location = new int[2];
            adImageLayout.getLocationOnScreen(location);
        } catch (Exception e) {
            return;
        } finally {
            // The finally block posts the delayed finish whether the measurement succeeds or the
            // catch returns early.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    PageAdActivity.this.finish();
                }
            }, 1000);
        }
    }


    /**
     * 广告创建
     *
     * @param viewGroup 广告容器
     */
    private void showAd(final ViewGroup viewGroup) {
        OverlayAdLoader overlayAdLoader = createAdLoader(adRequest);
        if (overlayAdLoader == null) {
            finish();
            return;
        }

        // Both the show and the error callbacks start the same countdown, so a failed ad still
        // unlocks the close button after four seconds.
        overlayAdLoader.prepareOverlay(viewGroup, new OverlayAdLoader.OverlayListener() {
            @Override
            public void onAdShow() {
                countDownTimer.start();//广告出现时倒计时
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                countDownTimer.start();
            }

            @Override
            public void onAdClicked() {
            }

        });


    }

    /**
     * 创建广告(仅支持 csj 渠道)
     */
    private OverlayAdLoader createAdLoader(AdRequestConfig adRequestConfig) {
        // Returns null unless adInfo exists and its channel is exactly "csj"; any other channel
        // makes showAd finish the page.
        if (adInfo == null || !adInfo.getChannel().equals("csj")) {
            return null;
        }

        return new FeedAdLoader(adRequestConfig, adInfo, this);
    }


    /**
     * 初始化view
     */
    private void initViews() {
        redpackLayout = (RelativeLayout) findViewById(R.id.redpackRl);
        downText = (TextView) findViewById(R.id.adDownTv);
        adImage = (ImageView) findViewById(R.id.adIv);
        adImageLayout = (FrameLayout) findViewById(R.id.adIvLayout);
        contentText = (TextView) findViewById(R.id.adContent);
        getButton = (ImageView) findViewById(R.id.adGet);
        defaultImage = (ImageView) findViewById(R.id.adDefaultIv);
        closeButton = (RelativeLayout) findViewById(R.id.closeBtnRl);
        countdownImage = (ImageView) findViewById(R.id.countdownIv);
        countDownText = (TextView) findViewById(R.id.countDownTv);
        //点击按钮监听
        getButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        // Stays disabled until the countdown reaches zero or finishes.
        closeButton.setEnabled(false);

        //根据屏幕大小调整红包大小
        ViewGroup.LayoutParams layout = redpackLayout.getLayoutParams();
        // Example: on a 1080 px wide screen the width is 878 (from 878.4), and the height is then
        // 878 × 1.26229… = 1108.
        layout.width = (int) (DisplayUtils.getScreenWidth(this) * 0.8133333333333334);
        layout.height = (int) (layout.width * 1.2622950819672132);
        redpackLayout.setLayoutParams(layout);

        //根据屏幕大小调整广告图片大小
        ViewGroup.LayoutParams adlayout = adImage.getLayoutParams();
        // Example: on a 1080 px wide screen, 1080 × 0.71733… = 774.72, truncated to 774.
        adlayout.width = (int) (DisplayUtils.getScreenWidth(this) * 0.7173333333333334);
        // Height comes from the image width above: 774 gives 417.
        adlayout.height = (int) (adlayout.width * 0.5390334572490706);
        adImage.setLayoutParams(adlayout);

        startAnimation();
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.closeBtnRl) {
            closeActivity();
        } else if (view.getId() == R.id.adGet) {
            finishDelayed();
        }
    }

    /**
     * 关闭
     */
    private void closeActivity() {
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);

    }

    /**
     * Left empty, so the back key cannot dismiss the page; only the buttons and the failure
     * finishes close it.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the fade animation applies to this page's opening
        // transition.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_page_ad_layout);
        initViews();

        String codeId = getIntent().getStringExtra("codeId");
        loadAd(codeId);

        showAd(adImageLayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from updating views after the page is destroyed.
        countDownTimer.cancel();
    }

}
