/*
 * Shows a timed reward dialog with a coin amount, a coin balance and an icon, then closes itself.
 * onCreate reads an AppConfig from the intent and closes at once when none is read. Otherwise it
 * binds views, fills the content and starts a spinning circle. It then posts a LockedHandler
 * timeout that calls closeActivity after adConfig.time seconds, or 3 when that is not positive.
 * Back presses are ignored. onDestroy stops the animation and drops the handler.
 */
package com.sdk.core.ad.page.pull;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ad.json.model.AppConfig;
import com.sdk.core.R;

import app.ads4.LockedHandler;

import ad.core.AdSdk;

import app.util12.AppUtils;
import app.util12.ImageLoadHelper;

public class PullVideoDialog1Activity extends AppCompatActivity {

    private TextView coinText;
    private TextView totalCoinText;
    private ImageView coinImage;
    private ImageView circleImage;
    private TextView videoTipText;

    private LockedHandler timer;
    private AppConfig model;

    @Override
    public void onBackPressed() {
        //do nothing
    }

    /**
     * Static entry point used by the posted timeout Runnable; it only closes the activity.
     */
    public static void onTimeout(PullVideoDialog1Activity activity) {
        activity.closeActivity();
    }

    private void bindViews() {
        circleImage = findViewById(R.id.qfq_pull_dialog_circle_iv);
        coinImage = findViewById(R.id.qfq_pull_dialog_coin_Iv);
        coinText = findViewById(R.id.qfq_pull_dialog_coin_tv);
        totalCoinText = findViewById(R.id.qfq_pull_dialog_total_coin_tv);
        videoTipText = findViewById(R.id.qfq_pull_dialog_video_tip_tv);
        // INVISIBLE rather than GONE, so the tip keeps its space in the layout when ads are off.
        if (AppUtils.isAdTurnOn()) {
            videoTipText.setVisibility(View.VISIBLE);
        } else {
            videoTipText.setVisibility(View.INVISIBLE);
        }
    }

    private void readModel() {
        try {
            // If the extra is missing or the cast fails, model stays null and onCreate closes the
            // activity.
            model = (AppConfig) getIntent().getSerializableExtra("ext_pull_video_dialog_model");

        } catch (Exception e) {
            return;
        }
    }

    private void bindCoinText() {
        // Example: preDesc "Get ", number 50 and unit " coins" give "Get 50 coins"; the digits at
        // indexes 4 and 5 each get their own span.
        String str = model.textInfo.preDesc + model.textInfo.number + model.textInfo.unit;
        SpannableStringBuilder span = new SpannableStringBuilder(str);
        for (int i = 0; i < str.length(); i++) {
            char word = str.charAt(i);
            if (word >= '0' && word <= '9') {//对数字的处理
                // AbsoluteSizeSpan with an int takes pixels, so digits are drawn at 1.4 times the
                // TextView's current pixel size.
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) (coinText.getTextSize() * 1.4f)); // 1.4f 对应字体大小
                span.setSpan(sizeSpan, i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE); // 给一个字符设置字体
            }
        }

        // Because str starts with preDesc, the range 0 to preDesc.length() covers exactly that
        // prefix.
        if (!AppUtils.isEmptyString(model.textInfo.preDesc)) {//对preDesc的处理
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) (coinText.getTextSize() * 0.8f)); // preDesc字体是主要大小的0.8倍
            span.setSpan(sizeSpan, 0, model.textInfo.preDesc.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        coinText.setText(span);
    }

    private void showContent() {
        bindCoinText();
        //quanquan
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        anim.setInterpolator(lin);
        // One turn every 3500 ms, at constant speed from the linear interpolator, repeated until
        // onDestroy clears it.
        anim.setDuration(3500);
        anim.setRepeatCount(Animation.INFINITE);
        circleImage.startAnimation(anim);

        //金币
        if (model.accountInfo != null) {
            if (!AppUtils.isEmptyString(model.accountInfo.accountDesc)) {
                totalCoinText.setText("我的金币 " + model.accountInfo.accountDesc);
            } else if (AdSdk.getManager() != null && AdSdk.getManager().currentUser() != null) {
                totalCoinText.setText("我的金币 " + AdSdk.getManager().currentUser().getCoin());
            } else {
                totalCoinText.setVisibility(View.GONE);
            }
        } else {
            totalCoinText.setVisibility(View.GONE);
        }
        //图标
        if (model.icon != null && !AppUtils.isEmptyString(model.icon.iconUrl)) {
            // A failed image load is only logged, and the view keeps its layout image.
            try {
                ImageLoadHelper.loadImage(this, coinImage, model.icon.iconUrl);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private void closeActivity() {
        finish();
        // Called after finish so the exit also uses the alpha pair.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog1);

        readModel();

        // bindViews and showContent both use model, so they run only when one was read.
        if (model != null) {
            bindViews();

            showContent();

            int time = 3;
            // Example: time 5 gives a 5000 ms delay; 0 or a negative value gives 3000 ms. The
            // 1000L multiplier does the product in long.
            if (model.adConfig.time > 0) {
                time = model.adConfig.time;
            }

            timer = new LockedHandler();
            timer.postDelayed2(new Runnable() {
                @Override
                public void run() {
                    onTimeout(PullVideoDialog1Activity.this);
                }
            }, time * 1000L);
        } else {
            closeActivity();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (circleImage != null) {
            circleImage.clearAnimation();
        }
        // Null-checked because onCreate creates the timer only when a model was read.
        if (timer != null) {
            timer.removeCallbacks2(null);
            timer = null;
        }
    }

}
