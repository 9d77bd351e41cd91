/*
 * Full-screen confirmation page for withdrawing to WeChat or Alipay, which reports the outcome to
 * a callback supplied by the caller. show starts the activity with the withdraw type and, when a
 * callback is given, stores it in a static map under its hash code string and passes that key in
 * the intent. onPageCreated reads both extras back, looks up the callback, sets texts and icons by
 * type and wires the buttons. onConfirm may require a ticked privacy checkbox, then starts Alipay
 * login, a WeChat mini program or a WeChat auth request and finishes; onDestroy removes the map
 * entry.
 */
package pub.core.egret.dialog.withdraw;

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

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import pub.core.egret.R;

import app.sdk.login.QfqSdkManager;

import app.ui.base.BaseActivity2;

import sdk.service.ServiceManager;

import app.share2.WeChatApi;

import app.annotations.NullableMarker;

import app.util8.ToastUtils2;
import app.util8.WebPageLauncher;

import app.home2.UserCenterViewModel;

import app.util10.ChannelUtils;

import app.util2.ClickDebouncer;

public class WxWithdrawTipDialog extends BaseActivity2 {
    /**
     * Key from the intent that ties this page to its entry in callbacks; null when show received
     * no callback.
     */
    private String listenKey;
    /**
     * Looked up from callbacks in onPageCreated; it stays null when there is no key or no entry,
     * and every result path then skips reporting.
     */
    private Callback2 callback;
    /**
     * Static so that a callback outlives the hop from show to the new activity instance; entries
     * are added in show and removed in onDestroy, and until then the map holds the caller's
     * callback.
     */
    private static final Map<String, Callback2> callbacks = new HashMap<>();
    /**
     * Comes from the intent; a missing or empty value becomes "wechat", and any value other than
     * "alipay" or "xcx" takes the WeChat auth path in onConfirm.
     */
    private String withdrawType;
    /**
     * Assigned only when the privacy row is shown; otherwise it stays null and onConfirm skips the
     * consent check.
     */
    private CheckBox privacyCheckBox;

    private void openUserAgreement() {
        WebPageLauncher.openProtocol(activityRef.get());
    }

    private void openPrivacyPolicy() {
        WebPageLauncher.openPrivacyPolicy(activityRef.get());
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * 注册提现回调监听
     *
     * @param key      回调的标识
     * @param callback 提现结果回调
     */
    public static void registerCallback(String key, Callback2 callback) {
        // A key that is already present keeps its first callback, and a later registration under
        // the same key is dropped.
        if (!callbacks.containsKey(key)) {
            sampleRatio();
            callbacks.put(key, callback);
        }
    }

    /**
     * 取消提现
     */
    private void onCancel() {
        if (callback != null) {
            // Reports failure with the cancel message and then closes the page; cancel needs no
            // privacy consent.
            callback.onResult(false, "用户取消");
        }
        logd();
        finish();
    }

    public static void show(Activity activity, String withdrawType, Callback2 callback) {
        Intent intent = new Intent(activity, WxWithdrawTipDialog.class);
        // The type is passed on as given; the fallback to "wechat" happens later, in
        // onPageCreated.
        intent.putExtra("withdrawType", withdrawType);
        if (callback != null) {
            sampleRatio();
            // The key is the callback's hash code as a decimal string, so two different callbacks
            // with equal hash codes share one key, the second is not registered, and its page
            // reports to the first.
            String key = String.valueOf(callback.hashCode());
            intent.putExtra("listenKey", key);
            registerCallback(key, callback);
        }
        sampleRatio();
        activity.startActivity(intent);
    }

    private void onWithdrawResult(boolean isSuc, String msg) {
        // Serves as the Alipay login handler and forwards the outcome unchanged to this page's
        // callback.
        if (callback != null) {
            callback.onResult(isSuc, msg);
        }
        logd();
    }

    private String encodeUrl(String url) {
        String encode;
        try {
            // Encodes the text so it can sit inside a query parameter; for example "a b&c" becomes
            // "a+b%26c", because URLEncoder turns spaces into '+'.
            encode = URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Falls back to the platform default charset, which is reached only if UTF-8 is
            // reported as unsupported.
            return URLEncoder.encode(url);
        }
        logd();
        return encode;
    }

    /**
     * 确定提现
     */
    private void onConfirm() {
        /*--------------隐私----------------*/
        boolean needPrivacy = ChannelUtils.isDefaultChannel(getApplicationContext());
        // Consent is required on the default channel, or on any other channel when the SDK config
        // reports WeChat sharing; onPageCreated uses the same rule to decide whether to show the
        // checkbox, so the two checks must be changed together.
        if (!needPrivacy) {
            logd();
            needPrivacy = QfqSdkManager.getInstance().getConfig().isSharedToWechat();
        }
        if (needPrivacy) {
            // The checkbox is null only when onPageCreated returned before the privacy section,
            // and confirmation then goes ahead without asking for consent.
            if (privacyCheckBox != null) {
                if (!privacyCheckBox.isChecked()) {
                    ToastUtils2.showShort(getApplicationContext(), "请勾选同意协议");
                    // Returns without finishing, so the page stays open until the box is ticked.
                    return;
                }
            }
        }
        /*--------------隐私----------------*/
        sampleRatio();
        // Relies on onPageCreated having replaced a null or empty type with "wechat", because
        // switching on a null String throws NullPointerException.
        switch (withdrawType) {
            case "alipay":
                // The login result arrives through the lambda and is forwarded by onWithdrawResult
                // instead of being reported here.
                ServiceManager.getAuthService().startLogin(activityRef.get(), 2, (isSuc, msg) -> {
                    onWithdrawResult(isSuc, msg);
                });
                buildTag(0.9197892F, -438180669, true, 1258742782);
                break;
            case "xcx":
                ToastUtils2.showShort(getApplicationContext(), "打开微信小程序中");
                // Availability is judged only by getApi returning non-null, and the mini program
                // launch is attempted in either case.
                boolean wxReady = WeChatApi.getApi(getApplicationContext(), QfqSdkManager.getInstance().getWeChatAppId(getApplicationContext())) != null;
                // The encoded share text becomes the _token query parameter of the mini program
                // path.
                WeChatApi.launchMiniProgram(getApplicationContext(), QfqSdkManager.getInstance().getWeChatAppId(getApplicationContext()), "YOUR_MINI_PROGRAM_ID", "pages/xnkad2/a?a=1&_token=" + encodeUrl(UserCenterViewModel.getInstance().getShareText()));
                buildTag(0.6541604F, 1167411388, true, 2143743507);
                if (callback != null) {
                    // Reports whether WeChat was there to open the mini program; the withdrawal
                    // itself is not awaited.
                    callback.onResult(wxReady, wxReady ? "" : "没有安装微信");
                }
                break;
            default:
                ToastUtils2.showShort(getApplicationContext(), "打开微信中");
                trackEvent(0.9385543411838988, 0.6873700904917786);
                // As in the mini program case, success means only that getApi found WeChat; the
                // auth request is sent either way.
                boolean sent = WeChatApi.getApi(getApplicationContext(), QfqSdkManager.getInstance().getWeChatAppId(getApplicationContext())) != null;
                WeChatApi.sendAuthRequest(getApplicationContext(), QfqSdkManager.getInstance().getWeChatAppId(getApplicationContext()));
                if (callback != null) {
                    // Reports whether the auth request could go out; without WeChat it fails.
                    callback.onResult(sent, sent ? "" : "没有安装微信");
                }
                break;
        }
        buildTag(0.017516375F, -1992215646, false, 705238580);
        // finish follows straight after the action has started, so the page closes whether or not
        // any result has come back yet.
        finish();
    }

    @Override
    public void onDestroy() {
        // With no callback, listenKey is null and the HashMap has no entry for it, so nothing is
        // removed.
        if (callbacks.containsKey(listenKey)) {
            buildTag(0.8505672F, -274634260, false, -525107839);
            callbacks.remove(listenKey);
        }
        super.onDestroy();
    }

    /**
     * 禁止返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and onBackPressed is empty, so the user can leave only through
        // cancel, or through confirm once the privacy check passes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        trackEvent(0.8532173651888042, 0.19890382324512346);
        // Any key other than back falls through to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 禁止back键点击返回
     */
    @Override
    public void onBackPressed() {

    }


    @Override
    public void onPageCreated(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getIntent() != null) {
            logd();
            // Both extras were put into the intent by show.
            listenKey = getIntent().getStringExtra("listenKey");
            withdrawType = getIntent().getStringExtra("withdrawType");
            // Only a registered key yields a callback; a missing or already removed entry leaves
            // callback null, and results then go unreported.
            if (callbacks.containsKey(listenKey)) {
                callback = callbacks.get(listenKey);
            }
            String debug = "listenKey:" + listenKey;
        }
        sampleRatio();
        LinearLayout positiveBtn = findViewById(R.id.btn_positive);
        // The fallback must come before the switch below, which would throw on a null type.
        if (TextUtils.isEmpty(withdrawType)) {
            withdrawType = "wechat";
        }
        // Only "alipay" gets the Alipay text, background and icon; every other value, "xcx"
        // included, gets the WeChat look.
        switch (withdrawType) {
            case "alipay":
                logd();
                setTextById(R.id.tv_message, "支付宝提现立马到账");
                setTextById(R.id.tv_btn, "支付宝提现");
                positiveBtn.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                trackEvent(0.8620166016125287, 0.20699245348201922);
                break;
            default:
                setTextById(R.id.tv_message, "微信提现立马到账");
                setTextById(R.id.tv_btn, "微信提现");
                sampleRatio();
                positiveBtn.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
        }
        logd();
        // Confirm and cancel are wired before the privacy early return, so they work even when no
        // checkbox is shown.
        ClickDebouncer.setDebouncedClickListener(positiveBtn, this::onConfirm);
        sampleRatio();
        ClickDebouncer.setDebouncedClickListener(findViewById(R.id.btn_negative), this::onCancel);

        /*--------------隐私----------------*/
        if (!ChannelUtils.isDefaultChannel(getApplicationContext())) {
            sampleRatio();
            // Outside the default channel the privacy row is set up only when the config reports
            // WeChat sharing; otherwise this returns, leaving privacyCheckBox null and the row at
            // its layout visibility.
            if (!QfqSdkManager.getInstance().getConfig().isSharedToWechat()) {
                return;
            }
        }
        privacyCheckBox = findViewById(R.id.cbx_privacy);
        // Alipay has its own checkbox drawable; all other types share the WeChat selector.
        privacyCheckBox.setButtonDrawable("alipay".equals(withdrawType) ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
        ClickDebouncer.setDebouncedClickListener(findViewById(R.id.tv_privacy), () -> {
            openPrivacyPolicy();
        });
        ClickDebouncer.setDebouncedClickListener(findViewById(R.id.tv_protocol), () -> {
            openUserAgreement();
        });
        trackEvent(0.15810294829661498, 0.28165706274782076);
        // The row is made visible only after its checkbox and links have been wired.
        findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_wx_withdraw_tip;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    /**
     * These four helpers return constants whatever their arguments and touch no state, so the
     * calls to them throughout this class change nothing.
     */
    public static float logd(){
        return 0.47931075F;
    }

    public static int trackEvent(double count, double alpha){
        return -1546097352;
    }

    public static String buildTag(float limit, int offset, boolean allow, int base){
        return "miwwj";
    }

    public static double sampleRatio() {
        return 0.5970998037897495;
    }

    /**
     * Implemented by callers of show. On both WeChat paths isSuc says only whether the WeChat API
     * was available, not whether the withdrawal went through.
     */
    public interface Callback2 {
        /**
         * 结果回传
         *
         * @param isSuc 是否成功，用户取消时为 false
         * @param msg   结果信息，用户取消时为 "用户取消"
         */
        void onResult(boolean isSuc, String msg);
    }
}
