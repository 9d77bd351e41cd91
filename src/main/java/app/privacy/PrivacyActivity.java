/*
 * Shows a privacy-consent screen and reports the user's choice to the caller as an activity result
 * for REQUEST_CODE. showIfNeeded skips the screen once agreement is stored in PrefsStore;
 * otherwise it launches it. The first page shows the policy summary with links. Rejecting either
 * ends the screen or switches to a second "disagree" page, depending on the splash config. Every
 * exit goes through completePrivacy, which on RESULT_OK persists the flag and notifies
 * QfqBaseInitializer. When mustAgree is set, a checkbox on the visible page must be ticked before
 * either agree button succeeds.
 */
package app.privacy;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.R;
import app.sdk.login.QfqSdkManager;

import app.util8.ActivityUtils;
import app.util8.StatusBarUtils;
import app.util8.ToastUtils2;
import app.util8.WebPageLauncher;

import vch.qqf.common.QfqBaseInitializer;
import app.util12.PrefsStore;

/**
 * The type Qfq privacy activity.
 */
public class PrivacyActivity extends FragmentActivity {

    /**
     * Set to true only by a RESULT_OK completion, so it records agreement rather than just
     * display; resetPrivacyState clears it.
     */
    private static final String KEY_HAS_SHOW_PRIVACY = "HAS_SHOW_PRIVACY";
    /**
     * Intent extra that makes onCreate open straight onto the disagree page.
     */
    private static final String KEY_SHOW_DISAGREE = "SHOW_DISAGREE";

    private TextView contentView;
    private TextView negativeView;
    private TextView positiveView;
    private TextView titleView;
    private ImageView headerImage;
    private CheckBox privacyCheckBox;
    private CheckBox secondaryCheckBox;
    /**
     * Read once in onCreate and used by both pages to decide whether the consent checkbox is shown
     * and required.
     */
    private boolean mustAgree;
    public static final int REQUEST_CODE = 70;

    /**
     * Returns true only when agreement is already stored. Otherwise it starts the screen for
     * result and returns false, so the caller should wait for REQUEST_CODE in onActivityResult. A
     * null activity returns false without launching.
     */
    public static boolean showIfNeeded(Activity activity) {
        if (activity == null) {
            return false;
        }
        //如果已经点击同意，直接成功返回true
        if (hasShownPrivacy(activity.getApplicationContext())) {
            return true;
        }
        ActivityUtils.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }


    /**
     * Skips the summary page and opens the second page directly. There is no null check, unlike
     * showIfNeeded.
     */
    public static void startDisagreeScreen(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_SHOW_DISAGREE, true);
        ActivityUtils.startActivityForResult(activity, PrivacyActivity.class, bundle, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static boolean hasShownPrivacy(Context context) {
        return PrefsStore.loadBoolean(context, KEY_HAS_SHOW_PRIVACY, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_qfq_privacy);

        headerImage = findViewById(R.id.iv_header);
        headerImage.setVisibility(View.GONE);
        titleView = findViewById(R.id.tv_title);
        titleView.setVisibility(View.GONE);
        contentView = findViewById(R.id.tv_content);
        positiveView = findViewById(R.id.tv_positive);
        negativeView = findViewById(R.id.tv_negative);
        privacyCheckBox = findViewById(R.id.cb_privacy);
        privacyCheckBox.setChecked(false);

        // When the SDK config's isSharedToWechat flag is on, the consent checkbox is shown and
        // must be ticked.
        mustAgree = QfqSdkManager.getInstance().getConfig().isSharedToWechat();

        // Returning here leaves the summary page's text and its positive and negative listeners
        // unset; only the disagree page's controls are wired.
        if (getIntent() != null && getIntent().getBooleanExtra(KEY_SHOW_DISAGREE, false)) {
            showDisagreeContent();
            return;
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("本隐私政策将向您说明:\n");
        appendSpacer(spannableStringBuilder);
        spannableStringBuilder.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
        appendSpacer(spannableStringBuilder);
        spannableStringBuilder.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
        appendSpacer(spannableStringBuilder);
        spannableStringBuilder.append("3、我们会采取安全防护措施来保护您的隐私。\n");
        appendSpacer(spannableStringBuilder);
        spannableStringBuilder.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");
        // Offsets 0 to 12 cover exactly the heading line "本隐私政策将向您说明:" plus its newline (11
        // characters plus "\n"), which gets 16dp bold dark text.
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.setSpan(new PrivacyLinkSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                WebPageLauncher.openPrivacyPolicy(PrivacyActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, spannableStringBuilder.length() - 38, spannableStringBuilder.length() - 32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new PrivacyLinkSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                WebPageLauncher.openProtocol(PrivacyActivity.this);
            }
        }, spannableStringBuilder.length() - 31, spannableStringBuilder.length() - 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The base 15dp size covers the whole text. The raised priority orders it ahead of the
        // other spans, so the 16dp heading and 4dp spacer sizes still take effect.
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE | (1 << Spanned.SPAN_PRIORITY_SHIFT));
        contentView.setText(spannableStringBuilder);
        // LinkMovementMethod is what makes the ClickableSpans respond to taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder positiveStringBuilder = new SpannableStringBuilder("同意并继续");
        positiveStringBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, positiveStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        positiveView.setText(positiveStringBuilder);

        SpannableStringBuilder negativeStringBuilder = new SpannableStringBuilder("拒绝");
        negativeStringBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, negativeStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        negativeView.setText(negativeStringBuilder);

        positiveView.setOnClickListener(this::onPositiveClicked);
        negativeView.setOnClickListener(this::onDisagreeClicked);

        // This checkbox belongs to the summary page; the disagree page sets up its own checkbox
        // the same way.
        if (mustAgree) {
            privacyCheckBox.setVisibility(View.VISIBLE);
            setupPrivacyLinks(privacyCheckBox);
        } else {
            privacyCheckBox.setVisibility(View.GONE);
        }
    }

    /**
     * Inserts a newline sized at 4dp, which leaves a small gap between paragraphs instead of a
     * full blank line.
     */
    private void appendSpacer(@NonNull SpannableStringBuilder builder) {
        builder.append("\n", new AbsoluteSizeSpan(4, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * With mustAgree, an unticked checkbox only shows a toast asking the user to tick it, and the
     * screen stays open.
     */
    private void onPositiveClicked(View view) {
        if (mustAgree) {
            if (privacyCheckBox.isChecked()) {
                completePrivacy(Activity.RESULT_OK);
            } else {
                ToastUtils2.showShort(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            completePrivacy(Activity.RESULT_OK);
        }
    }


    private void onDisagreeClicked(View view) {
        checkMustAgree();
    }

    /**
     * If the splash config requires agreement, rejecting shows the second page. Otherwise the
     * screen closes with RESULT_OK, which stores agreement just like the positive button.
     */
    private void checkMustAgree() {
        SplashConfig channelConfig = SplashManager.getInstance().getConfig();
        if (channelConfig.isMustAgreeProtocol()) {
            showDisagreeContent();
        } else {
            completePrivacy(Activity.RESULT_OK);
        }
    }

    /**
     * Hides the first content block and shows the second in the same layout, so no new activity is
     * started.
     */
    private void showDisagreeContent() {
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);
        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("需同意隐私政策、服务条款才能继续享受我们的服务\n\n您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");
        builder.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageLauncher.openPrivacyPolicy(PrivacyActivity.this);
            }
        }, 3, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageLauncher.openProtocol(PrivacyActivity.this);
            }
        }, 8, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(15, true), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView textView2 = findViewById(R.id.tv_content_2);
        textView2.setText(builder);
        textView2.setMovementMethod(LinkMovementMethod.getInstance());

        builder = new SpannableStringBuilder("隐私政策及权限说明");
        builder.setSpan(new AbsoluteSizeSpan(16, true), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tvTitle2 = findViewById(R.id.tv_title);
        tvTitle2.setText(builder);

        TextView tvExitApp = findViewById(R.id.tv_exit_app);
        TextView tvOk = findViewById(R.id.tv_ok);
        // This local checkbox is captured by the agree handler below, which reads it when tapped.
        CheckBox secondaryCheckBox = findViewById(R.id.cb_privacy2);
        secondaryCheckBox.setChecked(false);
        if (mustAgree) {
            secondaryCheckBox.setVisibility(View.VISIBLE);
            setupPrivacyLinks(secondaryCheckBox);
        } else {
            secondaryCheckBox.setVisibility(View.GONE);
        }

        builder = new SpannableStringBuilder("拒绝，退出APP");
        builder.setSpan(new AbsoluteSizeSpan(18, true), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvExitApp.setText(builder);

        builder = new SpannableStringBuilder("同意并继续");
        builder.setSpan(new AbsoluteSizeSpan(18, true), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvOk.setText(builder);

        // Exiting ends with RESULT_CANCELED, so nothing is stored and showIfNeeded will launch the
        // screen again next time.
        tvExitApp.setOnClickListener(this::onExitClicked);
        tvOk.setOnClickListener(view -> onAgreeClicked(secondaryCheckBox, view));
    }

    private void onExitClicked(View view) {
        completePrivacy(Activity.RESULT_CANCELED);
    }

    /**
     * Same checkbox rule as onPositiveClicked, but applied to the second page's checkbox.
     */
    private void onAgreeClicked(CheckBox secondaryCheckBox, View view) {
        if (mustAgree) {
            if (secondaryCheckBox.isChecked()) {
                completePrivacy(Activity.RESULT_OK);
            } else {
                ToastUtils2.showShort(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            completePrivacy(Activity.RESULT_OK);
        }
    }

    /**
     * Only RESULT_OK saves the flag and notifies the initializer. Any other code just returns the
     * result. overridePendingTransition(0, 0) after finish removes the closing animation.
     */
    private void completePrivacy(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            PrefsStore.saveBoolean(getApplicationContext(), KEY_HAS_SHOW_PRIVACY, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(resultCode);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * After this call, the next showIfNeeded launches the screen again.
     */
    public static void resetPrivacyState(Context context) {
        PrefsStore.saveBoolean(context, KEY_HAS_SHOW_PRIVACY, false);
    }

    /**
     * Offsets 6 to 11 and 11 to the end assume the privacy_content string's layout. Changing that
     * string means updating both ranges, and a string shorter than 11 characters would make
     * setSpan throw.
     */
    private void setupPrivacyLinks(CheckBox checkBox) {
        String original = getResources().getString(R.string.privacy_content);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(original);
        stringBuilder.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageLauncher.openPrivacyPolicy(PrivacyActivity.this);
            }
        }, 6, 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new PrivacyLinkSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                WebPageLauncher.openProtocol(PrivacyActivity.this);
            }
        }, 11, original.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        checkBox.setText(stringBuilder);
        checkBox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so the user can leave this screen only through the buttons that call
        // completePrivacy.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;

            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * The private constructor limits subclasses to this activity's anonymous link spans. Each link
     * draws in light blue (99, 169, 248) without an underline.
     */
    public static abstract class PrivacyLinkSpan extends ClickableSpan {

        private PrivacyLinkSpan() {}

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(99, 169, 248));
            ds.setUnderlineText(false);
        }
    }

}
