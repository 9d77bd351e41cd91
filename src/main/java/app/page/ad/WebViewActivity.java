/*
 * Hosts a WebView page whose toolbar, buttons and status bar follow a JSON page config, and links
 * that page to native ad and dialog code. onCreate reads the URL and config from saved state or
 * the intent, picks a layout from the config, binds the views, WebView clients and two JavaScript
 * interfaces, registers local broadcast receivers and observers keyed by the URL's MD5, and then
 * loads the URL. Native callbacks from the host interfaces answer the page by loading javascript:
 * URLs on the UI thread. Leaving goes through exitPage, whose closed flag lets observer cleanup
 * run once, and onDestroy tears down the WebView and the receivers.
 */
package app.page.ad;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.sdk.core.R;
import app.page.ad.base.BaseOrientationActivity;
import com.sdk.core.ad.page.pull.PullVideoDialog2Activity;
import com.sdk.core.ad.page.pull.PullVideoDialog1Activity;
import app.ui.corner.SwipeWebView;
import ad.model.WebPageConfig;
import ad.model.PageUiConfig;
import ad.json.model.AppConfig;
import ad.json.model.ReportParams;
import ad.json.model.AdSimpleInfo;
import app.receiver.jsbridge.ObjectWebBridge;

import loading.LoadingDrawable;

import app.ads.AdUtils;

import app.metrics.HostCallback;

import app.ads4.AdJsBridge;
import app.ads4.LockedHandler;
import app.ads4.NotificationManager2;

import app.util.JsonUtils;
import app.util12.AppUtils;
import app.util12.SignedParams;
import app.util8.ToastUtils2;
import app.util12.UsageAccessUtil;

import ads.sdk.AdSdkManager;

import app.ads2.ActivityHost;

import jsapi.JsBridge;
import jsapi.VideoAdController;

/**
 * Implements HostCallback and ActivityHost, so bridge and ad code can reach this activity, drive
 * its WebView and open dialog activities from it; as a host it has no fragment.
 */
public class WebViewActivity extends BaseOrientationActivity implements HostCallback, ActivityHost {

    private SwipeRefreshLayout swipeRefreshLayout;
    private RelativeLayout toolbarLayout;
    /**
     * Custom WebView that also holds errorView and onLoadError, both used by the client callbacks
     * set in initViews.
     */
    private SwipeWebView webView;

    private ImageView loadingView;

    private ImageView backView;
    private ImageView closeView;
    private TextView titleView;
    private ImageView refreshView;


    /**
     * Pending callback for the single-Uri openFileChooser entries; it is set before the picker
     * opens and cleared once answered.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending callback from onShowFileChooser; onActivityResult answers it before uploadMessage
     * when both are set.
     */
    private ValueCallback<Uri[]> filePathCallback;

    private static final int REQUEST_CODE_PICK_IMAGE = 10000;
    /**
     * Last params given to handlePermissionRequest, replayed when a result with request code 0x11
     * returns.
     */
    private ReportParams loc;

    private LoadingDrawable loadingDrawable;

    //页面请求中带的Referer头
    private String referer;


    /**
     * 待加载的网页链接
     */
    private String fromUrl;

    /**
     * Stays null when no config extra was given; then the back button does nothing and the back
     * key falls through to super.
     */
    private PageUiConfig pageConfig;

    private ObjectWebBridge.DownloadReceiver downloadReceiver;
    private ObjectWebBridge.WxShareResultReceiver wxShareReceiver;

    //消息订阅key
    private String notificationKey;


    /**
     * Set once by dismissDialog; after that, every onResume calls the page's onShow().
     */
    private boolean shown = false;
    /**
     * Set by exitPage so clearNotification runs at most once; onDestroy checks it to clean up
     * pages that ended without exitPage.
     */
    private boolean closed = false;
    private Context context;
    /**
     * Exposed to page scripts as QFQ2019 and also handed to ObjectWebBridge for the broadcast
     * receivers.
     */
    private JsBridge qfq2019JsBridge;
    /**
     * Exposed to page scripts as QFQ; onError2 uses it to show video ads.
     */
    private VideoAdController qfqJsBridge;

    private LockedHandler handler = null;

    /**
     * Opens this activity for a plain page: only the title and URL come from the given config, and
     * the rest is fixed to back button only, no close or refresh, toolbar status 1 and the preset
     * colour; a blank title becomes an empty string.
     */
    public static void startActivity(Activity from, WebPageConfig pageConfig) {

        Intent intent = new Intent();

        WebPageConfig.Builder builder = new WebPageConfig.Builder();
        builder.title(JsonUtils.isBlank(pageConfig.getTitle()) ? "" : pageConfig.getTitle())
                .url(pageConfig.getUrl())
                .orientation(Configuration.ORIENTATION_PORTRAIT)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor("#ee4235");
        // Both extras are read back by readIntentExtras; the URL is also the source of the
        // notification key.
        intent.putExtra("ext_webView_pageconfig", toPageConfigJson(builder.build()));
        intent.putExtra("ext_webView_from_url", pageConfig.getUrl());
        intent.setClass(from, WebViewActivity.class);
        from.startActivity(intent);
    }

    /**
     * The page config, in the JSON form read from "ext_webView_pageconfig", for a WebPageConfig:
     * its title and colour make the toolbar, its flags the buttons.
     */
    public static String toPageConfigJson(WebPageConfig config) {
        // Builds
        // {"toolbar":{title,toolbarBgColor,toolbarStatus},"buttonInfo":{hasBack,hasClose,hasRefresh,hasInterceptBackBtn}},
        // the shape readIntentExtras passes to Gson for PageUiConfig.
        try {
            JSONObject toolbar = new JSONObject();
            toolbar.put("title", config.getTitle());
            toolbar.put("toolbarBgColor", config.getStatusBarColor());
            toolbar.put("toolbarStatus", config.getToolbarStatus());
            JSONObject buttonInfo = new JSONObject();
            buttonInfo.put("hasBack", config.isHasBack());
            buttonInfo.put("hasClose", config.isHasClose());
            buttonInfo.put("hasRefresh", config.isHasRefresh());
            buttonInfo.put("hasInterceptBackBtn", config.isHasInterceptBackBtn());
            return new JSONObject().put("toolbar", toolbar).put("buttonInfo", buttonInfo).toString();
        } catch (JSONException e) {
            // On JSONException the launched activity gets a null config extra and so runs with no
            // pageConfig.
            return null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Both bridges are built before any view exists; registerJsInterfaces and
        // registerReceivers later attach them to the WebView.
        qfq2019JsBridge = new JsBridge(this);
        qfqJsBridge = new VideoAdController(this);

        handler = new LockedHandler();

        // Must run before applyLayoutByConfig, which chooses the layout from pageConfig.
        readIntentExtras(savedInstanceState);
        // With no URL there is nothing to load, so the page ends before any view or receiver is
        // set up; onDestroy then skips the null webView and receivers.
        if (AppUtils.isEmptyString(fromUrl)) {
            finish();
            return;
        }
        applyEnterAnimation();
        // setContentView happens here, so initViews must come after it or findViewById would find
        // nothing.
        applyLayoutByConfig();//根据配置文件调整参数
        initViews();
        applyPageConfig(pageConfig);
        // On recreation, a missing token from AdSdkManager ends the page; finish() does not stop
        // the steps below from running in this call.
        if (null != savedInstanceState) {
            if (AdSdkManager.getInstance().getToken2() == null) {
                finish();
            }
        }
        registerReceivers();//添加Js消息,
        subscribeNotifications();//添加其他消息
        loadPageUrl();
    }

    private void applyEnterAnimation() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * Binds views from whichever layout applyLayoutByConfig set, so both layouts need these ids,
     * including the error view's reload button.
     */
    private void initViews() {
        toolbarLayout = findViewById(R.id.toolbar_rl);
        webView = findViewById(R.id.tbsWebview);
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig may enable it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backView = findViewById(R.id.back_iv);
        closeView = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        refreshView = findViewById(R.id.refresh_iv);
        loadingView = findViewById(R.id.loadingIv);
        // The error view is attached to the WebView so that onLoadError and onPageStarted can show
        // and hide it.
        webView.errorView = findViewById(R.id.netErrorView);

        backView.setOnClickListener(createBackListener());
        closeView.setOnClickListener(createCloseListener());
        refreshView.setOnClickListener(createReloadListener());
        webView.errorView.reloadButton.setOnClickListener(createRetryListener());


        //加载其他外链网页
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Non-http schemes such as tel: or app links go to an external activity, and a
                // scheme nothing can handle shows a not-installed toast; returning true in both
                // cases keeps the WebView from loading them itself.
                if (!url.startsWith("http") && !url.startsWith("https")) {

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtils2.showShort(WebViewActivity.this, "应用未安装");
                    } else {
                        // NEW_TASK lets the target open in its own task rather than on top of this
                        // page.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;

                } else {
                    // http(s) URLs are loaded again by hand so the last Referer seen in
                    // shouldInterceptRequest can go out as a header; returning true stops the
                    // WebView's own load of the same URL.
                    Map<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(referer)) {
                        extraHeaders.put("referer", referer);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                    return true;
                }

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each page start shows the loader and hides any earlier error view.
                setLoadingVisible(View.VISIBLE);
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Also ends a spinner started by pull-to-refresh.
                setLoadingVisible(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Passes the error code and failing URL to the WebView, which shows its error
                // view.
                webView.onLoadError(context, error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Overload with plain code and URL arguments; it takes the same error path as the
                // request-based one.
                webView.onLoadError(context, errorCode, failingUrl);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling makes any page with a certificate error fail to load instead of going
                // ahead.
                handler.cancel();
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
                // Records only the Referer header of each request into the field read by
                // shouldOverrideUrlLoading, and returns the default response, so no request is
                // intercepted.
                String urlString = request.getUrl().toString();
                Map<String, String> headerMap = request.getRequestHeaders();

                if (headerMap.containsKey("Referer")) {
                    referer = headerMap.get("Referer");
                }
                return super.shouldInterceptRequest(webView, request);
            }
        });

        //处理网页选择文件
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Kept for onActivityResult; returning true tells the WebView the chooser is
                // handled, so this callback must later be answered once.
                WebViewActivity.this.filePathCallback = filePathCallback;
                openImagePicker();
                return true;
            }

            // Single-Uri chooser entries; each stores its callback in uploadMessage and opens the
            // same image picker.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadMessage = uploadMsg;
                openImagePicker();

            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                uploadMessage = uploadMsg;
                openImagePicker();

            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadMessage = uploadMsg;
                openImagePicker();
            }
        });

        // Interfaces are added here, before loadPageUrl, so the first page load can already see
        // them.
        registerJsInterfaces();//注册Js接口

    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spins the refresh icon once while reloading the current page.
                Animation anim = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                v.startAnimation(anim);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no pageConfig the button does nothing; otherwise history goes back first,
                // and at the first page either the page gets onBack() (when hasInterceptBackBtn is
                // set) or the activity exits.
                if (pageConfig != null) {
                    if (pageConfig.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                // Nothing native exits here; the page's onBack() decides what
                                // happens.
                                webView.loadUrl("javascript:onBack()");
                            } else {
                                // exitPage already calls finish(); exitWithAnimation follows with
                                // the exit transition.
                                exitPage();
                                exitWithAnimation();
                            }

                        }
                    } else {
                        // Without buttonInfo there is no intercept flag, so the root page always
                        // exits.
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            exitPage();
                            exitWithAnimation();
                        }
                    }
                }

            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes at once, whatever the history.
                exitPage();
                exitWithAnimation();
            }

        };
    }

    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.reload();
            }
        };
    }


    private void registerReceivers() {
        // Both receivers come from one ObjectWebBridge built on this WebView and the QFQ2019
        // bridge.
        ObjectWebBridge objectWebBridge = new ObjectWebBridge(webView, qfq2019JsBridge);

        //注册下载广播
        downloadReceiver = objectWebBridge.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        // Local broadcasts reach only receivers in this process; both receivers are unregistered
        // in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, filter);

        //注册微信分享回调广播
        wxShareReceiver = objectWebBridge.new WxShareResultReceiver();
        filter = new IntentFilter();
        filter.addAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, filter);

    }


    public void registerJsInterfaces() {
        // These are the global names page scripts use to call into the two bridge objects.
        webView.addJavascriptInterface(qfqJsBridge, "QFQ");
        webView.addJavascriptInterface(qfq2019JsBridge, "QFQ2019");
    }


    private void subscribeNotifications() {
        // Observers are keyed by the MD5 hex of the URL, so native code can reach this page
        // through its URL alone; a second key with a fixed prefix carries background notices.
        if (!AppUtils.isEmptyString(fromUrl)) {
            notificationKey = SignedParams.md5Hex(fromUrl);
            NotificationManager2.getInstance().addObserver(notificationKey, new NotificationManager2.NotificationListener() {
                @Override
                public void onNotification(String jsMethod) {
                    webView.loadUrl("javascript:QFQ.onDialogButtonClick('" + jsMethod + "','" + fromUrl + "')");
                }
            });
            //后台通知
            NotificationManager2.getInstance().addObserver("NOTIFICATION_QFQ_IN_BACKGROUND" + notificationKey, new NotificationManager2.NotificationListener() {
                @Override
                public void onNotification(String jsMethod) {
                    // The notified method name is ignored; the page is always told through
                    // QFQ2019.onQFQInBackground().
                    webView.loadUrl("javascript:QFQ2019.onQFQInBackground()");
                }
            });
        }
    }

    //读取页面配置和链接
    private void readIntentExtras(@Nullable Bundle savedInstanceState) {
        String configJson;
        // Saved state wins over the intent, so a recreated page uses what onSaveInstanceState
        // wrote.
        if (null != savedInstanceState) {
            configJson = savedInstanceState.getString("ext_webView_pageconfig");
            fromUrl = savedInstanceState.getString("ext_webView_from_url");
        } else {
            configJson = getIntent().getStringExtra("ext_webView_pageconfig");
            fromUrl = getIntent().getStringExtra("ext_webView_from_url");
        }
        // A missing config leaves pageConfig null, which selects the plain layout and no button
        // rules.
        if (!AppUtils.isEmptyString(configJson)) {
            pageConfig = new Gson().fromJson(configJson, PageUiConfig.class);
        }
    }


    private void loadPageUrl() {
        webView.loadUrl(fromUrl);
    }


    private void applyLayoutByConfig() {
        // A config with a toolbar section uses the second layout; no config, or no toolbar
        // section, uses the first.
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2);
        } else {
            setContentView(R.layout.qfq_activity_broswer);
        }
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * 调用js
     */
    @Override
    public void navigate(final String methodName, int adType) {
        // adType is sent as a quoted string: navigate("onReward", 3) loads
        // javascript:onReward('3'); the load is posted because the WebView must be driven from the
        // UI thread.
        final String uri = "javascript:" + methodName + "(" + "'" + adType + "'" + ")";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(uri);

            }
        });
    }

    /**
     * 动态修改topbar
     */
    @Override
    public void showMessage(String configJson) {
        // An empty config keeps the current one; parsing runs on the caller's thread and only the
        // view update is posted.
        if (AppUtils.isEmptyString(configJson)) {
            return;
        }
        // Replacing pageConfig also changes how the back button and back key behave from now on.
        pageConfig = new Gson().fromJson(configJson, PageUiConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(pageConfig);
            }
        });
    }

    @Override
    public void showDialog(String type, String data) {
        // Forwards type and data to AdJsBridge.notifyVideoAdClose for this WebView.
        AdJsBridge.notifyVideoAdClose(webView, type, data);
    }

    @Override
    public void dismissDialog() {
        // shown is set before posting, so only the first call loads onShow() here; later ones
        // leave it to onResume.
        if (!this.shown) {
            this.shown = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:onShow()");
                }
            });
        }
    }

    @Override
    public void onBack2() {
        AdJsBridge.notifyVideoAdError(webView);
    }

    @Override
    public void onRetry() {
        AdJsBridge.notifyRewardVideoClose(webView);
    }


    /**
     * Opens the gallery for an image; if no activity takes the intent, any pending callback is
     * answered with null so the page is not left waiting.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.PICK");
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
        } catch (Exception e) {
            e.printStackTrace();
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            // A result with no pending callback, for example after the activity was recreated, is
            // dropped.
            if (null == uploadMessage && null == filePathCallback) {
                return;
            }
            // A cancelled or empty result becomes null, which the WebView reads as no file chosen.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();

            // The array callback is answered by handleFileChooserResult, the single-Uri one right
            // here; each is cleared after use so it is never answered twice.
            if (null != filePathCallback) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else if (null != uploadMessage) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == 0x11) {
            // Repeats the check with the stored params once the screen started with request code
            // 0x11 returns.
            handlePermissionRequest(loc);
        }
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_CODE_PICK_IMAGE || filePathCallback == null)
            return;
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (null != intent) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // Multiple picks arrive as clip items, but a data string, when present, replaces
                // that array, so with both set the result has one element.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // results stays null when the pick is cancelled or has no data.
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the launch intent's config, not any later one from showMessage, so a recreated
        // page starts with its original toolbar.
        outState.putString("ext_webView_pageconfig", getIntent().getStringExtra("ext_webView_pageconfig"));
        outState.putString("ext_webView_from_url", fromUrl);
    }

    @Override
    public void onBackPressed() {
        // Reached only when onKeyDown does not consume the back key, i.e. with no pageConfig or no
        // buttonInfo; it exits without exitWithAnimation.
        exitPage();
    }


    @Override
    public void onDestroy() {
        if (null != webView) {
            // The WebView is removed from its parent, stopped and has JavaScript turned off before
            // destroy(), so no bridge call runs during teardown.
            ViewParent parent = webView.getParent();
            if (null != parent) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();

            webView.destroy();
        }

        if (null != downloadReceiver) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (null != wxShareReceiver) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }

        // Pages that ended without exitPage, such as those finished by the system or by onCreate,
        // still clear their observers here.
        if (!closed) {
            clearNotification();
        }
        super.onDestroy();
    }

    private void clearNotification() {
        // Posts the popup-finish notice for this page's key before its observers are removed.
        NotificationManager2.getInstance().notifyDelayed("notification_popwindow_finish" + notificationKey, null);
        // The observers exist only when subscribeNotifications ran with a non-empty URL, so
        // removal checks the same conditions.
        if (null != notificationKey) {
            if (!AppUtils.isEmptyString(fromUrl)) {
                NotificationManager2.getInstance().removeObserver(notificationKey);
                NotificationManager2.getInstance().removeObserver("NOTIFICATION_QFQ_IN_BACKGROUND" + notificationKey);
            }
        }
    }

    private void exitPage() {
        // JavaScript is turned off first so the page cannot reach the bridges after closing;
        // finish() runs on every call.
        if (!closed) {
            closed = true;
            webView.getSettings().setJavaScriptEnabled(false);
            clearNotification();
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (pageConfig != null) {
            // Back-key order is page interception first, even when history exists, then history,
            // then exit; the back button instead tries history before interception.
            if (pageConfig.getButtonInfo() != null) {//处理返回键
                if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl("javascript:onBack()");
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                    exitPage();
                    exitWithAnimation();
                    return true;
                }
            }
        }
        // Other keys, and back with no pageConfig or buttonInfo, go to the default handling.
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (null != webView) {
            // Resumes the WebView; once dismissDialog has run, each return to the foreground also
            // tells the page via onShow().
            webView.onResume();
            if (this.shown) {
                webView.loadUrl("javascript:onShow()");
            }
        }
    }


    /**
     * 动态调整参数
     */
    public void applyPageConfig(PageUiConfig config) {
        // Has two modes: with a toolbar section, colour, title and status bar come from it and
        // hidden buttons stay INVISIBLE, keeping their space; without one, the statusbar section
        // sets the status bar and hidden buttons are GONE. Any exception, such as a bad colour
        // string in Color.parseColor, is printed and the remaining settings are not applied.
        if (config == null) {
            return;
        }
        try {
            if (config.getToolbar() != null) {
                // An empty toolbar colour falls back to the SDK background colour here and to the
                // preset status bar colour below.
                if (AppUtils.isEmptyString(config.getToolbar().getToolbarBgColor())) {
                    toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                } else {
                    toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                }
                if (!AppUtils.isEmptyString(config.getToolbar().getTitle())) {
                    titleView.setText(config.getToolbar().getTitle());
                    titleView.setVisibility(View.VISIBLE);
                } else {
                    titleView.setVisibility(View.GONE);
                }
                //顶部状态栏颜色
                if (AppUtils.isEmptyString(config.getToolbar().getToolbarBgColor())) {
                    AppUtils.setStatusBar(this, false, "#ee4235", false);
                } else {
                    AppUtils.setStatusBar(this, false, config.getToolbar().getToolbarBgColor(), false);
                }
                if (config.getButtonInfo() != null) {//处理按钮状态
                    if (config.getButtonInfo().isHasBack()) {
                        backView.setVisibility(View.VISIBLE);
                    } else {
                        backView.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasClose()) {
                        closeView.setVisibility(View.VISIBLE);
                    } else {
                        closeView.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshView.setVisibility(View.VISIBLE);
                    } else {
                        refreshView.setVisibility(View.INVISIBLE);
                    }
                    if (null != swipeRefreshLayout) {
                        // In toolbar mode pull-to-refresh is always turned off.
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }
                }

            } else {
                //处理沉浸式状态栏
                if (config.getStatusbar() != null) {
                    // A penetrable status bar is set with no colour and the config's dark flag,
                    // and the toolbar gets a top margin to move it clear of the bar.
                    if (config.getStatusbar().isPenetrable()) {
                        AppUtils.setStatusBar(this, true, null, config.getStatusbar().isDark());
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        // In full screen the margin is the status bar height, otherwise the value
                        // AdUtils.getWindowFlags returns.
                        params.topMargin = (AdUtils.isFullScreen(this) ? AdUtils.getStatusBarHeight(this) : AdUtils.getWindowFlags(this));
                        toolbarLayout.setLayoutParams(params);
                    } else {
                        if (!AppUtils.isEmptyString(config.getStatusbar().getStatusbarColor())) {
                            AppUtils.setStatusBar(this, false, config.getStatusbar().getStatusbarColor(), false);
                        }
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        // A non-penetrable status bar needs no offset, so the margin is reset to 0
                        // in case an earlier config set one.
                        params.topMargin = 0;
                        toolbarLayout.setLayoutParams(params);
                    }
                }
                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasBack()) {
                        backView.setVisibility(View.VISIBLE);
                    } else {
                        backView.setVisibility(View.GONE);
                    }


                    if (config.getButtonInfo().isHasClose()) {
                        closeView.setVisibility(View.VISIBLE);
                    } else {
                        closeView.setVisibility(View.GONE);
                    }

                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshView.setVisibility(View.VISIBLE);
                    } else {
                        refreshView.setVisibility(View.GONE);
                    }

                    if (null != swipeRefreshLayout) {
                        // Only this mode can enable pull-to-refresh; a pull asks the page to
                        // refresh via QFQ.pullToRefreshWeb(), and onPageFinished stops the spinner
                        // when a page finishes loading.
                        if (config.getButtonInfo().hasPullToRefresh()) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                @Override
                                public void onRefresh() {
                                    webView.loadUrl("javascript:QFQ.pullToRefreshWeb()");
                                }
                            });
                        } else {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Showing starts the frame animation and posts a hide with a 5000 ms delay argument, so the
     * loader goes away even if no onPageFinished arrives; hiding stops the animation, and any
     * exception is only printed.
     */
    private void setLoadingVisible(final int visible) {
        try {
            loadingView.setVisibility(visible);
            if (loadingView.getVisibility() == View.VISIBLE) {
                //设置Drawable
                if (loadingDrawable == null) {
                    // Created on the first show and reused for later ones.
                    loadingDrawable = new LoadingDrawable(this.getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                //手动开启帧动画
                loadingDrawable.start();
                handler.postDelayed2(new Runnable() {
                    @Override
                    public void run() {
                        // runOnUiThread makes the hide touch the view on the UI thread whatever
                        // thread the handler runs on.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisible(View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                //手动关闭帧动画
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void handlePermissionRequest(ReportParams params) {
        // Stored so that a result with request code 0x11 can repeat the check with the same
        // params.
        this.loc = params;
        UsageAccessUtil.checkAppRunning(params, this);
    }

    @Override
    public Activity getActivity3() {
        // This accessor and getActivity2 both return this activity.
        return this;
    }

    @Override
    public Activity getActivity2() {
        return this;
    }

    @Override
    public Fragment getFragment() {
    	return null;
    }

    @Override
    public void onError2(int type, String data) {
        // Type 1 parses AppConfig and opens PullVideoDialog1Activity, type 2 parses AdSimpleInfo
        // and opens PullVideoDialog2Activity; each then asks the QFQ bridge for a video ad after
        // adConfig.time seconds, e.g. time 3 gives a 3000 ms delay. Other types and empty data do
        // nothing, and parse errors are printed.
        if (type == 1) {
            if (!AppUtils.isEmptyString(data)) {
                try {
                    JSONObject json = new JSONObject(data);
                    AppConfig appConfig = new AppConfig();
                    appConfig.jsonToObject(json);
                    if (!AppUtils.isEmptyString(data)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_model", appConfig);
                        intent.setClass(this, PullVideoDialog1Activity.class);
                        startActivity(intent);
                    }
                    handler.postDelayed2(new Runnable() {
                        @Override
                        public void run() {
                            qfqJsBridge.showVideoAdWithType(appConfig.adConfig.adType, appConfig.adConfig.adCode, null);
                        }
                    }, appConfig.adConfig.time * 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (type == 2) {
            if (!AppUtils.isEmptyString(data)) {
                try {
                    JSONObject json = new JSONObject(data);
                    AdSimpleInfo adSimpleInfo = new AdSimpleInfo();
                    adSimpleInfo.jsonToObject(json);
                    if (!AppUtils.isEmptyString(data)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_2_model", adSimpleInfo);
                        intent.setClass(this, PullVideoDialog2Activity.class);
                        startActivity(intent);
                    }

                    handler.postDelayed2(new Runnable() {
                        @Override
                        public void run() {
                            qfqJsBridge.showVideoAdWithType(adSimpleInfo.adConfig.adType, adSimpleInfo.adConfig.adCode, null);
                        }
                    }, adSimpleInfo.adConfig.time * 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
