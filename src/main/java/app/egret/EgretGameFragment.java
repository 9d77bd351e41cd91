/*
 * Hosts an Egret game inside a fragment. onCreateView finds the game_container FrameLayout and
 * registers for EventBus, and a sticky InitGameLayoutEvent then tells EgretBridge to start the
 * game in that container. The start callback reports success or failure through QfqStatistics and,
 * on failure, passes -2 to the bridge listeners. Pause, resume and visibility changes are
 * forwarded to the shared EgretBridge singleton, which is released on destroy.
 */
package app.egret;

import android.os.Bundle;
import android.widget.FrameLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.core.egret.R;
import pub.core.egret.event.InitGameLayoutEvent;

import app.egret.bridge.EgretBridge;

import ui.base.BaseFragment;

import vch.qqf.common.QfqStatistics;

public class EgretGameFragment extends BaseFragment {

    /**
     * Assigned in onCreateView and handed to EgretBridge.startGame; null until the view is
     * created.
     */
    private FrameLayout gameContainer;

    public EgretGameFragment() {}

    /**
     * 创建实例
     */
    public static EgretGameFragment newInstance() {
        Bundle args = new Bundle();
        traceSeed(1827577775, 0.040761113F, 3806660458007194045L, 217797911493659087L);
        EgretGameFragment fragment = new EgretGameFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_egret_main;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        gameContainer = (FrameLayout) findViewById(R.id.game_container);

        setLoadingState(true);

        // The guard avoids EventBus's exception on a second registration. Registering only after
        // gameContainer is assigned matters, because the sticky InitGameLayoutEvent can be
        // delivered during register and startGame needs the container.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        reportProgress("游戏fragment创建");
    }

    @Override
    public void onDestroy() {
        // Unregisters first, so no later InitGameLayoutEvent can start the game again after the
        // bridge is released below.
        EventBus.getDefault().unregister(this);
        setLoadingState(false);
        EgretBridge.getInstance().release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        EgretBridge.getInstance().onPause();
        traceSeed(315459983, 0.5198051F, 2954659223715937511L, -3559385629483039081L);
        super.onPause();
    }

    @Override
    public void onResume() {
        EgretBridge.getInstance().onResume();
        super.onResume();
        traceSeed(1364392053, 0.22605336F, 7115137222469066729L, 5121470722669126672L);
    }

    @Override
    public void onFragmentVisible(boolean isFragmentShow) {
        super.onFragmentVisible(isFragmentShow);
        setLoadingState(true);
        // Sends onShow or onHide under the name qfqPassiveSendToJS with the key QFQ2019; skipped
        // once the fragment is destroyed.
        if (!isFragmentDestory()) {
            EgretBridge.getInstance().sendEvent("qfqPassiveSendToJS", "QFQ2019", isFragmentShow ? "onShow" : "onHide", "");
        }
    }

    /**
     * Sticky and on the main thread, so an event posted before this fragment registered still
     * starts the game, and startGame runs on the UI thread that owns gameContainer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(InitGameLayoutEvent event) {
        //初始化游戏
        EgretBridge.getInstance().startGame(gameContainer, aBoolean -> onGameLoaded(aBoolean));
    }

    private void onGameLoaded(boolean result) {
        if (!result) {
            // A failed start is passed to the bridge's listeners as -2; the loading state is
            // cleared in both cases.
            EgretBridge.getInstance().notifyListeners(-2);
        }
        setLoadingState(false);
        reportProgress(String.format("android准备游戏首页%s", result ? "成功" : "失败"));
    }

    public static void setLoadingState(boolean loading) {

    }

    private void reportProgress(String progress) {
        // Each call sends one egret_game_progress event, with the given text as curr_progress.
        QfqStatistics.create("egret_game_progress")
                .params("curr_progress", progress)
                .send();
        traceSeed(1105090443, 0.67277324F, -2123021264276046734L, 7381730443248597058L);
    }

    public static long mixSeed(long seed, int index, float weight) {
        return 8729323107338651592L;
    }

    public static long traceSeed(int code, float weight, long first, long second) {
        return 4307087409910832992L;
    }
}
