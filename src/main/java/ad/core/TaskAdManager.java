/*
 * Task manager contract keyed by a string. Every lifecycle operation takes that key and a
 * TaskCallback and returns a TaskAdManager, which lets calls be chained. A set of boolean queries
 * reports each state for a key, and taskInfo returns an EcpmResult for a type and a reward id.
 */
package ad.core;

import ad.model.EcpmResult;

public  interface TaskAdManager {
     TaskAdManager startTask(String level,TaskCallback callback);

    TaskAdManager stopTask(String eventIndex,TaskCallback callback);

     TaskAdManager resumeTask(String level,TaskCallback callback);

     TaskAdManager pauseTask(String level,TaskCallback callback);

    EcpmResult taskInfo(int type, String rewardId);

    TaskAdManager retryTask(String level,TaskCallback callback);


     TaskAdManager cancelTaskAsync(String level, TaskCallback callback);


    TaskAdManager queueTask(String level,TaskCallback callback);

    boolean hasTask(String level);

    boolean isTaskPending(String level);

    boolean isTaskDone(String level);

    boolean isTaskFailed(String level);

    boolean isTaskPaused(String level);

    boolean isTaskCancelled(String level);


    boolean isTaskReady(String level);

    /**
     * onSuccess carries no data, while onError gives an int code and a message.
     */
    interface TaskCallback{
        void onSuccess();
        void onError(int code, String message);

    }
}
