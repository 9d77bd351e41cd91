package pub.core.egret.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ad.dialog.RewardDialogBuilder;

import app.download2.ResourceDownloadManager;
import app.egret.bridge.EgretBridge;
import app.game.GameHost;
import app.main.pub.ui.home.LaunchActivity;
import app.share2.LoginStateHolder;
import app.ads5.AdCallbacks;

import pub.core.egret.event.InitGameFinishEvent;
import pub.core.egret.event.InitGameLayoutEvent;
import pub.core.egret.event.JsResponseEvent;
import pub.core.egret.event.KeyBackPressEvent;
import pub.core.egret.event.ShowAdvertViewEvent;

import sdk.service.ServiceManager;

/**
 * The home page that hosts the Egret game. On top of the home page's start (splash, SDK sign-in,
 * pages, startup task queue) it configures the game (configureWindow), registers the game's native
 * bridge, fetches the game's resources and, once they are in place, lets the game page start the
 * game (sticky InitGameLayoutEvent). It answers the game's bus events: http answers, back-key
 * handling, the end of the game's loading; and the game's ad views and WeChat binding.
 */
public abstract class EgretGameActivity extends LaunchActivity implements GameHost {

    /**
     * Ad results of the game's own ad requests.
     */
    public interface AdResultHost {
        void onAdResponse(boolean dismissed);

        void onVideoResponse(boolean dismissed, String errorMsg);
    }

    /**
     * Set once the startup steps (onLaunchInit) have run.
     */
    public boolean startupDone;

    private FrameLayout advertContainer;

    private boolean pendingBindResult;

    private String bindCallback;

    private long totalSize = -1;

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        configureWindow();
        super.initContent(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Configures the game (EgretConfigure) before anything reads it.
     */
    public void configureWindow() {
    }

    /**
     * Registers the game's native bridge and fetches the game's resources.
     */
    @Override
    public void initViews() {
        EgretBridge.getInstance().init(this);
        ResourceDownloadManager.getInstance().setProgressListener(this);
        ResourceDownloadManager.getInstance().start();
    }

    @Override
    public void onMainReady() {
        startupDone = true;
    }

    @Override
    public void onShow(String code, String channel, String adCode) {
        super.onShow(code, channel, adCode);
        onEventReport(code, channel, adCode);
    }

    /**
     * A splash event (code, channel, ad code); subclasses report it.
     */
    public void onEventReport(String eventType, String eventId, String extra) {
    }

    /**
     * The game's resources are in place; the game starts next.
     */
    public void onGameLoaded() {
    }

    /**
     * The game has finished loading (onLoadGameFinished).
     */
    public void onGameStarted() {
    }

    @Override
    public void onProgressUpdate(int progress) {
    }

    @Override
    public void onTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    /**
     * A finished download starts the game, and so does nothing to download (a total of 0, then
     * NETWORK_ERROR: every file already in place); a retry state asks for the failed files again.
     */
    @Override
    public void onStateChanged(int state) {
        if (state == ResourceDownloadManager.StatusCodes.COMPLETE
                || (state == ResourceDownloadManager.StatusCodes.NETWORK_ERROR && totalSize == 0)) {
            onGameLoaded();
            EventBus.getDefault().postSticky(new InitGameLayoutEvent());
        } else if (state == ResourceDownloadManager.StatusCodes.RETRY) {
            ResourceDownloadManager.getInstance().resume();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameFinished(InitGameFinishEvent event) {
        onGameStarted();
    }

    /**
     * An answer for the game (e.g. of httpRequest), sent back under the event's function name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJsResponse(JsResponseEvent event) {
        EgretBridge.getInstance().sendToJs2("qfqPassiveSendToJS", event.nameSpace, event.funName, "", event.response);
    }

    /**
     * The game's answer to a back press it was sent: the page goes back only when the game has
     * nothing of its own to close.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeyBackPress(KeyBackPressEvent event) {
        if (event.canGoback) {
            super.onBackPressed();
        }
    }

    /**
     * While the game runs, a back press goes to the game first (answered by onKeyBackPress).
     */
    @Override
    public void onBackPressed() {
        if (EgretBridge.getInstance().isInitialized()) {
            EgretBridge.getInstance().sendEvent("qfqPassiveSendToJS", "QFQ2019", "onKeyBackPress", null);
            return;
        }
        super.onBackPressed();
    }

    /**
     * Shows the ad view (banner) the game asks for at its position, or closes it.
     */
    public void onShowAdEvent(ShowAdvertViewEvent event) {
        removeAdvertView();
        if (event.closeAdert || TextUtils.isEmpty(event.adCode)) {
            return;
        }
        advertContainer = new FrameLayout(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = event.posX + event.margin;
        params.rightMargin = event.margin;
        params.topMargin = event.posY;
        ((ViewGroup) findViewById(android.R.id.content)).addView(advertContainer, params);
        ServiceManager.getAdService().loadSplashAd(new RewardDialogBuilder(this, advertContainer).setTitle(event.adCode),
                new AdCallbacks.SplashCallback() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onSplashEnd() {
                        onAdDismissedCallback(true);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        onAdDismissedCallback(false);
                    }
                });
    }

    /**
     * The ad view was closed.
     */
    public void onAdDismissedCallback(boolean dismissed) {
        removeAdvertView();
    }

    private void removeAdvertView() {
        if (advertContainer != null && advertContainer.getParent() instanceof ViewGroup) {
            ((ViewGroup) advertContainer.getParent()).removeView(advertContainer);
        }
        advertContainer = null;
    }

    /**
     * The game waits for the WeChat binding: the next change of the bound state is sent to the
     * game's callback (bindWechatResult when none is named). The value current when observing
     * starts is skipped.
     */
    public void startWechatBind(String callback) {
        if (LoginStateHolder.getInstance().getLiveFlag()) {
            return;
        }
        pendingBindResult = true;
        bindCallback = TextUtils.isEmpty(callback) ? "bindWechatResult" : callback;
        LoginStateHolder.getInstance().stopObserving(this);
        LoginStateHolder.getInstance().observe(this, bound -> {
            if (pendingBindResult) {
                pendingBindResult = false;
                return;
            }
            onAuthFinished(bound != null && bound, null);
        });
    }

    /**
     * Tells the game the binding's result (1 or 0, and a message) under the callback it named.
     */
    public void onAuthFinished(boolean success, String message) {
        if (bindCallback != null) {
            EgretBridge.getInstance().sendToJs2("qfqPassiveSendToJS", "QFQ2019", bindCallback, "", success ? "1" : "0", message);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeStickyEvent(InitGameLayoutEvent.class);
        super.onDestroy();
    }
}
