package app.splash;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.privacy.PrivacyActivity;
import app.privacy.SplashManager;
import app.sdk.login.QfqSdkManager;
import app.share.ResultListener;

import splash.UmengUtils;

/**
 * The splash page that SplashManager.startSplash opens over the app (extra "code": the splash ad
 * code). On a first start it shows the privacy page; once that is agreed it starts the SDK, waits
 * for its start (login) result, then loads the splash ad into its view. The end of the splash run
 * (SplashManager's onFinish) closes it. Refusing the privacy page closes the app.
 */
public abstract class AbstractSplashActivity extends FragmentActivity implements UmengUtils, ResultListener {

    /**
     * True while a splash page is open, so the home page does not start another one.
     */
    public static boolean foreground;

    private FrameLayout container;
    private String code;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        foreground = true;
        container = new FrameLayout(this);
        setContentView(container);
        code = getIntent() == null ? null : getIntent().getStringExtra("code");
        if (TextUtils.isEmpty(code)) {
            code = SplashManager.SPLASH_CODE;
        }
        // Whatever ends the splash run (ad done, timeout, failure) closes this page.
        SplashManager.getInstance().addListener(this);
        // 首次启动先展示隐私协议，同意后再继续. With the agreement already stored, the application
        // has started the SDK itself.
        if (PrivacyActivity.showIfNeeded(this)) {
            QfqSdkManager.getInstance().addCallback(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PrivacyActivity.REQUEST_CODE) {
            return;
        }
        if (resultCode == RESULT_OK) {
            onPrivacyAgreed();
        } else {
            // 拒绝，退出APP
            finishAffinity();
        }
    }

    /**
     * The SDK starts only once the privacy page is agreed; its result arrives in onToggle.
     */
    private void onPrivacyAgreed() {
        QfqSdkManager.getInstance().initSdk(getApplication());
        QfqSdkManager.getInstance().addCallback(this);
    }

    /**
     * The SDK's start result: on success the splash ad loads (onLoginReturned), otherwise the
     * splash run ends as a load failure.
     */
    @Override
    public void onToggle(boolean success) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (success) {
            onLoginReturned();
        } else {
            SplashManager.getInstance().finishSplash(2);
        }
    }

    @Override
    public void onMessage(String message) {
    }

    /**
     * The SDK has started and signed in.
     */
    public abstract void onLoginReturned();

    /**
     * Loads the splash ad into this page.
     */
    public void startLoad(boolean useTtData) {
        onSplashVisibilityChanged(true);
        SplashManager.getInstance().loadSplash(this, container, code, useTtData);
    }

    @Override
    public void onShow(String code, String channel, String adCode) {
    }

    @Override
    public void onFinish(int reason) {
        onSplashVisibilityChanged(false);
        onLoadFinished();
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * The splash run has ended; the page closes next.
     */
    public abstract void onLoadFinished();

    public abstract void onSplashVisibilityChanged(boolean isVisible);

    @Override
    public void onBackPressed() {
        // The splash closes only when its run ends.
    }

    @Override
    public void onDestroy() {
        foreground = false;
        super.onDestroy();
    }
}
