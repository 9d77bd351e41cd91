package sdk.service;

import android.app.Activity;

/**
 * Every call takes the current Activity and a videoId. Only cacheMixVideo also takes the URL, so
 * the other calls identify the video by videoId alone.
 */
public interface VideoCacheService extends BaseService {
    /**
     * @param activity 上下文
     * @param videoId  视频id
     * @param url      地址
     */
    void cacheMixVideo(Activity activity, String videoId, String url);

    /**
     * @param activity 上下文
     * @param videoId  视频id
     */
    void preloadVideo(Activity activity, String videoId);

    /**
     * @param activity 上下文
     * @param videoId  视频id
     */
    void playVideo(Activity activity, String videoId);

    /**
     * @param activity 上下文
     * @param videoId  视频id
     */
    void pauseVideo(Activity activity, String videoId);

    /**
     * @param activity 上下文
     * @param videoId  视频id
     */
    void clearCache(Activity activity, String videoId);

    /**
     * @param activity 上下文
     * @param videoId  视频id
     */
    void stopVideo(Activity activity, String videoId);

    /**
     * @param activity 上下文
     * @param videoId  视频id
     */
    void deleteVideo(Activity activity, String videoId);

 	/**
 	 * Must return VideoCacheService.class.getName(); otherwise getVideoCacheService returns null
 	 * and callers must handle it.
 	 */
 	@Override
 	String  getName();
}
