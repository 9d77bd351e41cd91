/*
 * Declares the callback set for advert display, back-press handling and WeChat-binding
 * registration, which JsCaller and ScriptBridge inherit.
 */
package app.bridge;

import pub.core.egret.event.ShowAdvertViewEvent;

public interface AdvertListener {
    void callOnShowAdvertView(ShowAdvertViewEvent event);
    void onBackPressedFinished();
    void registerOnBackPressedListen();
    void registerBindWechatListen(String message);
}
