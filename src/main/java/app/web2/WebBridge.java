/*
 * Web bridge contract covering ad messages, listener registration, back-press completion and
 * JavaScript execution.
 */
package app.web2;

import app.ad.config.FloatAdInfo;

public interface WebBridge {

    void handleMessage(FloatAdInfo ad);

    void registerBindWechatListen(String data);

    void registerOnBackPressedListen();

    void onBackPressedFinished();

    void runJavaScript(String script);


}
