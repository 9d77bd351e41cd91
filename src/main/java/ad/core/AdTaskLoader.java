package ad.core;

import android.app.Activity;

/**
 * Loads a task by index and order ID, and cancelTask stops it; the listener reports the result or
 * the dialog closing.
 */
public  interface AdTaskLoader {
    /**
     * 加载任务
     *
     * @param activity 上下文activity
     * @param index 任务序号
     * @param orderId 订单ID
     * @param listener 任务监听器
     */
    void loadTask(Activity activity, int index, String orderId,TaskListener listener);

    void cancelTask();

    interface TaskListener{
        /**
         * 返回任务结果
         * @param result 结果
         */
        void onTaskResult(String result);

        /**
         * 关闭当前任务Dialog
         */
        void onDialogClose();
    }


}
