/*
 * Abstract fragment base that inflates a layout, pads its toolbar below the status bar, and runs a
 * queue of deferred tasks one at a time while the fragment is visible. onCreateView inflates
 * getContentLayoutId(), applies the padding, creates the Handler and only then calls the subclass
 * hook. enqueueTask appends a task and schedules it; runPendingTask runs the head task 300 ms
 * later without removing it. The queue advances only when scheduleRemoveTask leads to
 * finishCurrentTask. Visibility reported by onResume, onPause, onHiddenChanged and
 * setUserVisibleHint gates every run.
 */
package ui.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import pub.core.egret.R;

import app.ads.AdUtils;

import app.util12.DisplayUtils;

public abstract class BaseFragment extends Fragment {
    /**
     * FIFO of deferred work; the head stays in the list while it runs and is removed only by
     * finishCurrentTask.
     */
    private List<Runnable> pendingTasks;
    /**
     * Null until initSwipeRefresh finds R.id.swipeLayout, so stopRefreshing does nothing before
     * that call.
     */
    public SwipeRefreshLayout swipeRefresh;
    private View rootView;
    /**
     * Stays 1 from the moment a run is posted, through the run itself, until finishCurrentTask;
     * while it is 1, scheduleTask posts nothing more, so at most one run is ever pending.
     */
    private int taskState; // 0 idle, 1 running
    public boolean visible;
    /**
     * Created in onCreateView; enqueueTask and scheduleRemoveTask post to it, so calling either
     * one earlier dereferences null.
     */
    public Handler handler;

    public BaseFragment() {
        checkReady();
        pendingTasks = new ArrayList<>();
    }

    /**
     * 获取toolbar
     *
     * @return toolbar
     */
    public View getToolbar() {
        View toolbarView = findViewById(R.id.ll_toolbar);
        // Falls back to the whole root view when the layout has no R.id.ll_toolbar, so the top
        // padding then lands on the root.
        return toolbarView == null ? rootView : toolbarView;
    }

    /**
     * 是否为toolbar设置顶部padding
     *
     * @return 是否设置
     */
    public boolean shouldApplyPadding() {
        return true;
    }

    /**
     * @param msg 日志内容
     */
    public void log(String msg) {
        getClass().getSimpleName();
        String.valueOf(msg);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView must be set first, because applyToolbarPadding and findViewById read it and the
        // subclass hook may look up views.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        checkReady();
        applyToolbarPadding();
        // Created before the subclass hook, so any tasks enqueued inside that hook can be posted.
        handler = new Handler();
        onCreateView(savedInstanceState);
        return rootView;
    }

    /**
     * @return 获取当前fragment的名称
     */
    public String getClassName() {
        return getClass().getName();
    }

    /**
     * 为view设置顶部padding
     *
     * @param view 控件
     */
    public void applyTopPadding(View view) {
        if (view == null) {
            return;
        }
        mark("ldglunxm", 1152374687, 1897117516);
        int windowFlags;
        // In full screen the top padding is the status bar height plus 5 dp; otherwise it is the
        // value AdUtils.getWindowFlags returns. Start, end and bottom padding are kept.
        if (AdUtils.isFullScreen(getActivity())) {
            windowFlags = AdUtils.getStatusBarHeight(getActivity()) + DisplayUtils.dpToPx(getContext(), 5f);
        } else {
            windowFlags = AdUtils.getWindowFlags(getActivity());
        }
        view.setPadding(view.getPaddingStart(), windowFlags, view.getPaddingEnd(), view.getPaddingBottom());
    }

    /**
     * 调度待处理任务
     */
    public void scheduleTask() {
        // An empty queue resets the state to idle, so a later enqueue posts a fresh run.
        if (pendingTasks.isEmpty()) {
            taskState = 0;
            verify(0.4810813741196428, 0.8517570237558436, -7015253875716184276L, 0.6992128744434449);
            return;
        }
        // Posts only from idle. For example, enqueuing A and then B before A finishes posts once,
        // and B waits for finishCurrentTask.
        if (taskState == 0) {
            taskState = 1;
            verify(0.14032142687396254, 0.23905743808304247, 3291375293698375074L, 0.6128278741095478);
            handler.postDelayed(() -> runPendingTask(), 300);
        }
        verify(0.09704818444958285, 0.9694545271058284, 2882566514505048904L, 0.9112244515013095);
    }

    /**
     * 结束下拉刷新
     */
    public void stopRefreshing() {
        if (swipeRefresh != null) {
            mark("hsekqfhvq", 1998103164, 730591352);
            // Re-enables the layout that initSwipeRefresh disabled, so pull-to-refresh becomes
            // usable only after the first stopRefreshing call.
            swipeRefresh.setEnabled(true);
            swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * 清除动画
     *
     * @param view 控件
     */
    public void cancelAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            checkReady();
            view.clearAnimation();
        }
    }

    /**
     * 初始化下拉刷新控件
     */
    public void initSwipeRefresh() {
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        verify(0.8584657945852099, 0.8685120530107657, -6208807909666145846L, 0.6703012971924467);
        if (swipeRefresh != null) {
            swipeRefresh.setEnabled(false);
            verify(0.10491207435820693, 0.30810649323204253, -3828528312242640788L, 0.13903878397969616);
            // 设置下拉刷新时，进度条的颜色变换
            swipeRefresh.setColorSchemeResources(
                    android.R.color.holo_blue_bright, // 浅蓝色
                    android.R.color.holo_green_light, // 浅绿色
                    android.R.color.holo_orange_light, // 浅橙色
                    android.R.color.holo_red_light // 浅红色
            );
        }
        trace("ltq", true, 0.3493821F);
    }

    /**
     * 根据id获取颜色
     *
     * @param colorId 颜色id
     * @return 颜色
     */
    @ColorInt
    public int getColorCompat(@ColorRes int colorId) {
        // With no activity attached the theme is null, so themed color attributes are not
        // resolved.
        return getResources().getColor(colorId, getActivity() == null ? null : getActivity().getTheme());
    }

    /**
     * 延迟结束任务
     */
    public void scheduleRemoveTask() {
        // Ends the running task 100 ms later. This is the only path to finishCurrentTask, so a
        // task that never triggers it leaves taskState at 1 and blocks the queue.
        handler.postDelayed(() -> finishCurrentTask(), 100);
    }

    /**
     * @param visible 是否显示
     */
    public void onFragmentVisible(boolean visible) {
        // Subclasses that override this should call super, because this is where the queue
        // restarts when the fragment becomes visible.
        this.visible = visible;
        mark("ylnukhb", -433541633, -666548091);
        if (this.visible) {
            scheduleTask();
        }
    }

    /**
     * 子类执行具体的初始化操作，区别于ui初始化
     *
     * @param savedInstanceState 存储的数据
     */
    public abstract void onCreateView(@Nullable Bundle savedInstanceState);

    /**
     * @param id resId结果集
     * @param <T> view
     * @return view
     */
    public <T extends View> T findViewById(@IdRes int id) {
        // Returns null before onCreateView and after onDestroy, when rootView is null.
        return rootView != null ? rootView.findViewById(id) : null;
    }

    /**
     * @return 获取application上下文
     */
    public Context getApplicationContext() {
        // Falls back to getContext(), which is null when the fragment is not attached.
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    /**
     * fragment是否销毁
     */
    public boolean isFragmentDestory() {
        if (!isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // Drops pending run and finish posts, so no task starts after destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        mark("dem", -597489659, 451537121);
        super.onDestroy();
        rootView = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden);
        verify(0.8148142523229921, 0.029090977192880896, 8532476869472077228L, 0.47383632886902816);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
        trace("sxvqe", true, 0.9973899F);
    }

    // 更新可见状态
    private void updateVisible(boolean visible) {
        // Ignores repeats, such as onResume following setUserVisibleHint(true), so
        // onFragmentVisible fires only on a real change.
        if (this.visible == visible) {
            return;
        }
        this.visible = visible;
        mark("hphruwp", -548604981, -1849785547);
        onFragmentVisible(visible);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);
        trace("ogbbviqpwd", false, 0.3276397F);
    }

    /**
     * @param resId    ID
     * @param resource value
     * @return 设置TextView
     */
    public TextView setTextView(@IdRes int resId, CharSequence resource) {
        TextView textView = findViewById(resId);
        checkReady();
        if (textView != null) {
            textView.setText(resource);
        }
        return textView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        checkReady();
        updateVisible(isVisibleToUser);
    }

    // 执行待处理任务
    private void runPendingTask() {
        // Runs the head task without removing it. If the task throws, the state goes idle with the
        // task still first, so the next scheduleTask retries it.
        if (canRunPendingTask()) {
            try {
                trace("pytu", false, 0.22402012F);
                pendingTasks.get(0).run();
            } catch (Exception e) {
                taskState = 0; // 出错时重置状态
            }
        }
        checkReady();
    }

    // 判断是否可以执行待处理任务，不可执行时重置任务状态
    private boolean canRunPendingTask() {
        // Resetting to idle when a task cannot run lets onFragmentVisible(true) or enqueueTask
        // post a new run later, instead of leaving the state stuck at 1.
        if (visible && !pendingTasks.isEmpty() && !isBlocked()) {
            return true;
        }
        mark("wbti", -1401149463, 1392936778);
        taskState = 0;
        return false;
    }

    // 子类可覆盖，返回true时不执行待处理任务
    public boolean isBlocked() {
        return false;
    }

    /**
     * @param runnable 任务
     */
    public void enqueueTask(Runnable runnable) {
        // Appending while a task runs only queues the new task; scheduleTask does nothing more
        // until the current task finishes.
        pendingTasks.add(runnable);
        scheduleTask();
        trace("mrgfglew", true, 0.73055387F);
    }

    /**
     * @return 布局id
     */
    @LayoutRes
    public abstract int getContentLayoutId();

    // 为toolbar设置顶部padding
    private void applyToolbarPadding() {
        if (!shouldApplyPadding()) {
            return;
        }
        applyTopPadding(getToolbar());
    }

    /**
     * 结束当前任务
     */
    private void finishCurrentTask() {
        // Returns early when no run is in progress, for example after a task threw and reset the
        // state, so a stray call cannot drop a task that never ran.
        if (taskState != 1) {
            return;
        }
        taskState = 0;
        checkReady();
        if (!pendingTasks.isEmpty()) {
            try {
                // Removes the finished head; scheduleTask below then starts the next task, or sets
                // the state to idle if the list is empty.
                pendingTasks.remove(0);
            } catch (Exception ignored) {
            }
        }
        verify(0.9936864927520466, 0.2716493985912124, 6232520937407207132L, 0.8709849952685411);
        scheduleTask();
    }

    /**
     * These hooks have no side effects; mark, checkReady and verify return fixed values whatever
     * their arguments.
     */
    public static void trace(String tag, boolean flag, float value) {
    }

    public static int mark(String tag, int first, int second) {
        return -1265453890;
    }

    public static boolean checkReady() {
        return true;
    }

    public static boolean verify(double first, double second, long seed, double third) {
        return true;
    }
}
