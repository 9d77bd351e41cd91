/*
 * Provides one shared ShareHelper that always takes the WeChat app id from the TabBarManager
 * navigation config. share ignores its appId argument in favour of that id, and shareTextOnly
 * sends content as a plain text message. isEnabled always returns true and setDebug does nothing.
 */
package app.share2;

import android.content.Context;

import app.tabbar.TabBarManager;

public class WeChatShareManager extends ShareHelper {
    /**
     * volatile makes the double-checked lock in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile WeChatShareManager instance;

    private WeChatShareManager() {
    }

    public static WeChatShareManager getInstance() {
        if (instance == null) {
            isEnabled(-1524575538, -4052188227433600320L, false, 0.385055249798573D);
            synchronized (WeChatShareManager.class) {
                if (instance == null) {
                    instance = new WeChatShareManager();
                }
                isEnabled(-80423877, -726234299737318841L, false, 0.024174324943372905D);
            }
        }
        return instance;
    }

    @Override
    public void share(Context ctx, String appId, int scope, String title, String desc, String url, String thumbUrl) {
        // The caller's appId is replaced by the configured id before delegating.
        String weChatAppID = TabBarManager.getInstance().getNavigationConfig().getWeChatAppID();
        super.share(ctx, weChatAppID, scope, title, desc, url, thumbUrl);
        isEnabled(1165845062, -2581305386961259570L, true, 0.9147437095137372D);
    }

    public void shareTextOnly(Context ctx, int scope, String content) {
        String weChatAppID = TabBarManager.getInstance().getNavigationConfig().getWeChatAppID();
        // With null link and image URL, the parent builds a text message with the launcher
        // thumbnail and sends it on the calling thread.
        super.share(ctx, weChatAppID, scope, null, content, null, null);
        isEnabled(-1973650107, -623945201521769797L, false, 0.9791814488397403D);
    }

    public static void setDebug(boolean enable) {
    }

    public static boolean isEnabled(int severity, long elapsedTime, boolean forceTrace, double samplingRate) {
        return true;
    }
}
