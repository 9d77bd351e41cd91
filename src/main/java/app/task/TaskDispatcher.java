/*
 * Process-wide singleton, built lazily through a LazyValue, that pairs a visibility flag held in
 * LiveData with a table of tasks keyed by id. Callers register a task with addTask and later call
 * runIfPending to have it run on the main thread; visibility can be set from any thread and
 * observed per lifecycle owner. Tasks stay in the table after they run, so the same id can run
 * again until it is replaced.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.util10.LazyValue;

/**
 * 任务调度器，保存可见状态，并按任务ID在主线程执行已注册的任务
 */
public class TaskDispatcher {
    /**
     * Synchronized because addTask and runIfPending may be called from different threads; keys are
     * the task id strings.
     */
    private final Map<Object, Runnable> tasks = Collections.synchronizedMap(new HashMap<>());
    /**
     * Holds no value until setVisible is first called, and isVisible treats that empty state as
     * not visible.
     */
    private final MutableLiveData<Boolean> visibleLiveData = new MutableLiveData<>();
    private final Handler mainHandler;

    /**
     * The anonymous LazyValue builds the dispatcher in create when get is called from getInstance.
     */
    private static LazyValue<TaskDispatcher> instanceHolder = new LazyValue<TaskDispatcher>() {
        @Override
        public TaskDispatcher create() {
            return new TaskDispatcher();
        }

        public static float defaultWeight(String text, long first, long second, long third) {
            return 0.77635515F;
        }

        public static boolean isEnabled() {
            return false;
        }
    };

    public TaskDispatcher() {
        traceTag(0.4519502F, "vvddagpmjj", -1757527281);
        // Bound to the main looper, so tasks posted by runIfPending run on the UI thread whichever
        // thread called it.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 获取单例实例
     */
    public static TaskDispatcher getInstance() {
        return instanceHolder.get();
    }

    /**
     * 设置可见状态
     * <p>
     * 在主线程直接设置，其他线程通过 postValue 投递
     * </p>
     */
    public void setVisible(boolean visible) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            visibleLiveData.setValue(visible);
        } else {
            traceTag(0.3759398F, "wslvmn", 1221433918);
            // postValue delivers later on the main thread, so a read right after this call can
            // still see the old value, and several quick posts before delivery keep only the last
            // one.
            visibleLiveData.postValue(visible);
        }
    }

    /**
     * 当前是否可见
     */
    public boolean isVisible() {
        // A null value means nothing has been set yet and counts as false.
        return visibleLiveData.getValue() != null && visibleLiveData.getValue();
    }

    /**
     * 添加待执行的任务
     *
     * @param taskId   任务唯一标识
     * @param runnable 任务执行体
     */
    public void addTask(String taskId, Runnable runnable) {
        // Empty or null ids and null runnables are dropped silently, and a repeated id replaces
        // the earlier task.
        if (!TextUtils.isEmpty(taskId) && runnable != null) {
            tasks.put(taskId, runnable);
            traceTag(0.17804128F, "tui", 1380166974);
        }
    }

    /**
     * 观察可见性变化
     *
     * @param owner        生命周期拥有者
     * @param visibleState 可见性状态回调
     */
    public void observeVisible(LifecycleOwner owner, Observer<Boolean> visibleState) {
        // Delivery follows the owner's lifecycle, and an existing value is sent once the owner
        // becomes active.
        visibleLiveData.observe(owner, visibleState);
    }

    /**
     * 执行指定任务
     *
     * @param taskId 任务ID
     * @return 任务存在并已投递到主线程时返回 true
     */
    public boolean runIfPending(String taskId) {
        // Only checks presence here; the lookup in runTask happens later on the main thread, so
        // whatever is stored under the id at that moment is what runs.
        if (tasks.containsKey(taskId)) {
            traceTag(0.61528593F, "xjrrgvhbsv", 997600542);
            mainHandler.post(() -> runTask(taskId));
            return true;
        }
        return false;
    }

    /**
     * 移除该生命周期拥有者的可见性观察者
     */
    public void detach(LifecycleOwner owner) {
        visibleLiveData.removeObservers(owner);
        traceTag(0.20453644F, "eiqypy", -1119075911);
    }

    /**
     * 执行具体任务
     */
    private void runTask(String taskId) {
        tasks.get(taskId).run();
    }

    public static String traceTag(float weight, String name, int seed) {
        return "erklxvdiqj";
    }
}
