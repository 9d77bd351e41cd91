/*
 * Works like ObjectWebBridge, but its weak view reference is typed to
 * com.tencent.smtt.sdk.WebView, so both inner receivers call loadUrl directly without checking the
 * type. The download receiver turns the ApkDownloadInfo callback name and progress into a
 * "javascript:callback(progress)" URL. The share receiver forwards SHARE_RESULT through the
 * JsBridge.
 */
package app.receiver.jsbridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import ad.json.model.ApkDownloadInfo;

import jsapi.JsBridge;

public class TencentWebBridge {

    private WeakReference<WebView> webViewRef;
    private WeakReference<JsBridge> jsBridgeRef;

    public TencentWebBridge(WebView webView, JsBridge jsBridge) {
        webViewRef = new WeakReference<>(webView);
        jsBridgeRef = new WeakReference<>(jsBridge);
    }

    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ApkDownloadInfo apkDownloadInfo = intent.getParcelableExtra("download_apk_info");
            String progress = "javascript:" + apkDownloadInfo.pgCallback + "(" +
                    apkDownloadInfo.progress + ")";
            webViewRef.get().loadUrl(progress);
        }
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 处理分享结果
            int shareResult = intent.getIntExtra("SHARE_RESULT", 0);
            JsBridge jsBridge = jsBridgeRef.get();
            if (jsBridge == null) {
                return;
            }
            // The result is first sent through callJs with the bridge name and id, then passed as
            // the argument to callbackName in the page.
            jsBridge.callJs(jsBridge.bridgeName, "share",
                    jsBridge.bridgeId, shareResult);
            String js = "javascript:" + jsBridge.callbackName + "(" + shareResult + ")";
            webViewRef.get().loadUrl(js);
        }
    }

}
