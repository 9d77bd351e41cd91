package ad.core;

import android.app.Activity;

/**
 * Loads a reward video for a task ID, then shows it by that same ID.
 */
public interface RewardLoader {
    /**
     * 加载激励视频广告
     * @param activity 上下文activity
     * @param taskId 任务ID
     */
    void loadReward(Activity activity, String taskId, boolean rewardName);

    /**
     * 根据任务ID展示视频
     * @param activity 上下文
     * @param taskId 任务ID
     */
    void showReward(Activity activity, String taskId);
}
