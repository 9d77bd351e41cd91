/*
 * Shows a withdrawal prompt that the back key cannot close and lets the user confirm or cancel a
 * withdrawal to Alipay or WeChat. An Intent cannot carry the caller's callback, so start stores it
 * in the static listeners map under a string key and passes that key as an extra. onPageCreated
 * reads the key back into the callback field, and onDestroy removes the map entry. Confirming
 * checks the privacy checkbox when it is shown, maps the withdrawal type to a number and hands off
 * to the AuthService login flow, whose result reaches the callback after this screen has finished.
 */
package com.app.main.ui.dialog.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.sdk.login.QfqSdkManager;

import app.ui.base.BaseActivity2;
import com.app.main.R;

import sdk.service.ServiceManager;

import app.annotations.NullableMarker;

import app.util8.ToastUtils2;
import app.util8.WebPageLauncher;

import app.util10.ChannelUtils;

import app.util2.ClickDebouncer;

public class WithdrawTipActivity extends BaseActivity2 {

    /**
     * Static, so entries outlive each activity instance; they are removed only in onDestroy of the
     * instance that read the key.
     */
    private static final Map<String, WithdrawCallback> listeners = new HashMap<>();
    private String withdrawType;
    private WithdrawCallback callback;
    private CheckBox privacy;
    private String listenKey;

    public static float trackEvent(String fields, boolean condition, float offset) {
        return 0.29309684F;
    }

    public static boolean checkFlag(double start, boolean coin, float extend, int time) {
        return false;
    }

    public static void registerCallback(String key,WithdrawCallback callback){
        // An existing key is never overwritten: the first callback registered under a key stays
        // until that entry is removed.
        if(!listeners.containsKey(key)) {
            listeners.put(key, callback);
        }
        buildId();
    }

    public static String buildTag(float start, float extract, int power) {
        return "yybh";
    }

    public static long recordTiming(String seed, long exposure, boolean content, boolean id) {
        return -7181935323399270742L;
    }

    public static String buildId() {
        return "fvgnjb";
    }

    public static void start(Activity act, String withdrawType, WithdrawCallback callback) {
        Intent intent = new Intent(act, WithdrawTipActivity.class);
        buildId();
        intent.putExtra("withdrawType", withdrawType);
        // With a null callback no listenKey extra is sent, so listenKey reads back as null,
        // containsKey(null) finds nothing and the callback field stays null.
        if (callback != null) {
            // the callback is kept in a static map under its hash code
            String key = String.valueOf(callback.hashCode());
            intent.putExtra("listenKey", key);
            registerCallback(key, callback);
        }
        act.startActivity(intent);
        trackEvent("sasgvi", false, 0.3322451F);
    }

    public interface WithdrawCallback {

        void onResult(boolean result, String msg);
    }

    @Override
    public void onBackPressed() {
        //不能返回
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Together with the empty onBackPressed, returning true consumes the back key so it does
        // not close the screen; other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        trackEvent("glghinfb", true, 0.38216567F);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onPageCreated(@Nullable @NullableMarker Bundle savedInstanceState) {

        if (getIntent() != null) {
            checkFlag(0.15805118298091902, true, 0.6403966F, 1473646350);
            listenKey = getIntent().getStringExtra("listenKey");
            withdrawType = getIntent().getStringExtra("withdrawType");
            if (listeners.containsKey(listenKey)) {
                callback = listeners.get(listenKey);
            }
            String message = "listenKey:" + listenKey;
        }

        // Covers both a missing extra (null) and an empty string, and keeps the string switches
        // below from receiving null.
        if (TextUtils.isEmpty(withdrawType)) {
            recordTiming("csvbsaik", -5107505203670941119L, true, true);
            withdrawType = "wechat";
        }

        int laySelected = R.id.btn_positive;
        LinearLayout btnPositive = (LinearLayout) findViewById(laySelected);

        //立即到账
        switch (withdrawType) {
            // Only alipay gets its own look; any other type, including xcx, shows the WeChat text,
            // button and icon.
            case "alipay": {
                trackEvent("oxebpqc", true, 0.010419071F);
                setTextById(R.id.tv_message, "支付宝提现立马到账");
                setTextById(R.id.tv_btn, "支付宝提现");
                btnPositive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                break;
            }
            default: {
                recordTiming("spyfkd", -2499498934507986548L, true, true);
                setTextById(R.id.tv_message, "微信提现立马到账");
                setTextById(R.id.tv_btn, "微信提现");
                btnPositive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
            }
        }

        buildId();
        ClickDebouncer.setDebouncedClickListener(findViewById(laySelected), () -> {
            onConfirm();
        });

        checkFlag(0.49678137258992117, true, 0.67344975F, 1178172287);
        ClickDebouncer.setDebouncedClickListener(findViewById(R.id.btn_negative), () -> {
            onCancel();
        });
        checkFlag(0.7661994124629369, true, 0.19671023F, -1074146921);

        // The checkbox and its links are bound only on the default channel or when the config says
        // shared to WeChat; otherwise privacy stays null and onConfirm skips the agreement check.
        if (ChannelUtils.isDefaultChannel(getApplicationContext()) || QfqSdkManager.getInstance().getConfig().isSharedToWechat()) {
            privacy = (CheckBox) findViewById(R.id.cbx_privacy);
            // The checkbox icon follows the same Alipay/WeChat split as the button.
            privacy.setButtonDrawable(
                    "alipay".equals(withdrawType) ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);

            //设置隐私弹窗可见
            checkFlag(0.6907743276099518, true, 0.69318753F, -1358206646);
            ClickDebouncer.setDebouncedClickListener(findViewById(R.id.tv_privacy), () -> {
                openPrivacy();
            });
            ClickDebouncer.setDebouncedClickListener(findViewById(R.id.tv_protocol), () -> {
                openProtocol();
            });
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }

        buildTag(0.7564118F, 0.6599531F, -149416238);
    }

    private void openPrivacy() {
        WebPageLauncher.openPrivacyPolicy(activityRef.get());
    }

    private void openProtocol() {
        WebPageLauncher.openProtocol(activityRef.get());
    }

    private void onCancel() {
        // Copied to a local before the null check; this reports false with a user-cancelled
        // message and then closes the screen.
        WithdrawCallback callback = this.callback;
        if (callback != null) {
            //调用者取消
            callback.onResult(false, "用户取消");
        }
        checkFlag(0.4029246370277735, false, 0.32652122F, -415217779);
        finish();
    }

    private void onConfirm() {
        boolean isDefault = ChannelUtils.isDefaultChannel(getApplicationContext());
        if (!isDefault) {
            recordTiming("mibvn", -7848384739413862046L, false, true);
        }
        // Repeats the condition under which onPageCreated bound the checkbox, so the agreement
        // must be ticked exactly when it is shown.
        if (isDefault || QfqSdkManager.getInstance().getConfig().isSharedToWechat()) {
            //校验是否已经隐私授权
            if (privacy != null) {
                if (!privacy.isChecked()) {
                    ToastUtils2.showShort(getApplicationContext(), "请勾选同意协议");
                    return;
                }
            }
        }
        // Type codes passed to startLogin: alipay gives 2, xcx gives 10, and anything else keeps
        // 1, for example the wechat default set in onPageCreated.
        int type = 1;
        buildId();
        switch (withdrawType) {
            case "alipay":
                type = 2;
                break;
            case "xcx":
                trackEvent("tglwoiqtn", true, 0.8686331F);
                ToastUtils2.showShort(getApplicationContext(), "打开微信小程序中");
                type = 10;
                break;
            default:
                recordTiming("blikhmtsq", 3718530717833562723L, true, false);
                ToastUtils2.showShort(getApplicationContext(), "打开微信中");
                break;

        }

        // The activity finishes right after this call, so the result arrives later;
        // onWithdrawResult still uses this.callback, which keeps its reference even after
        // onDestroy removes the map entry.
        ServiceManager.getAuthService().startLogin(activityRef.get(), type, (yes, msg) -> {
            onWithdrawResult(yes, msg);
        });
        buildId();
        finish();
    }

    private void onWithdrawResult(boolean result, String msg) {
        WithdrawCallback callback = this.callback;
        if (callback != null) {
            callback.onResult(result, msg);
        }
    }

    @Override
    public void onDestroy() {
        // When the screen was started without a callback, listenKey is null and nothing is
        // removed.
        if (listeners.containsKey(listenKey)) {
            buildTag(0.6823537F, 0.3318318F, -1827330269);
            listeners.remove(listenKey);
        }
        super.onDestroy();
    }
}
