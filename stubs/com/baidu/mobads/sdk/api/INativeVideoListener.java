// Stand-in for the Baidu Mobads SDK (not served by any registry): video listener of XNativeView.
package com.baidu.mobads.sdk.api;

public interface INativeVideoListener {
    void onCompletion();

    void onError();

    void onPause();

    void onRenderingStart();

    void onResume();
}
