/*
 * Shows a web page in a Tencent X5 web view, with the URL and a JSON UI config (toolbar, status
 * bar, buttons) taken from intent extras or saved state, and exposes two JavaScript bridge objects
 * to that page. Native events are sent back to the page by loading "javascript:" URLs, from click
 * handlers, notification observers and the host callback methods. onCreate runs in a fixed order:
 * parse the extras, pick a layout, wire the views and web view clients, apply the config, register
 * local broadcast receivers and observers keyed by an MD5 of the URL, then load the page. The
 * finished flag lets notifyPopupFinished run at most once, from closePage or from onDestroy. File
 * chooser requests park their callback in a field until onActivityResult answers it.
 */
package com.sdk.core.ad.page;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.page.ad.base.BaseOrientationActivity;
import app.page.ad.WebViewActivity;
import com.sdk.core.ad.page.pull.PullVideoDialog2Activity;
import com.sdk.core.ad.page.pull.PullVideoDialog1Activity;
import app.ui.corner.TencentWebView;
import ad.model.WebPageConfig;
import ad.model.PageUiConfig;
import ad.json.model.AppConfig;
import ad.json.model.ReportParams;
import ad.json.model.AdSimpleInfo;
import app.receiver.jsbridge.ObjectWebBridge;

import com.sdk.core.R;

import loading.LoadingDrawable;

import app.ads.AdUtils;

import app.metrics.HostCallback;

import app.ads2.ActivityHost;

import jsapi.JsBridge;
import jsapi.VideoAdController;

import app.ads4.AdJsBridge;
import app.ads4.LockedHandler;
import app.ads4.NotificationManager2;

import app.util.JsonUtils;
import app.util12.AppUtils;
import app.util12.SignedParams;
import app.util8.ToastUtils2;
import app.util12.UsageAccessUtil;

import ads.sdk.AdSdkManager;

public class X5BrowserActivity extends BaseOrientationActivity implements HostCallback, ActivityHost {

    /**
     * Request code for the gallery picker; onActivityResult and handleUploadResult only route a
     * result to the pending file chooser callback when it matches.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 10000;

    private RelativeLayout toolbarLayout;
    private TencentWebView webView;
    private ImageView closeButton, backButton, refreshButton;
    private TextView titleView; 

    /**
     * Set on the first closePage call so that onDestroy does not send the finish notification a
     * second time.
     */
    private boolean finished;

    /**
     * Page URL from the intent or saved state; onCreate finishes at once when it is empty, and its
     * MD5 becomes pageKey.
     */
    private String url;
    /**
     * Turns true on the first dismissDialog call; from then on every onResume calls the page's
     * onShow() again.
     */
    private boolean pageShown = false;

    private ObjectWebBridge.DownloadReceiver downloadReceiver;
    private ObjectWebBridge.WxShareResultReceiver wxShareReceiver;

    /**
     * Last Referer request header seen by shouldInterceptRequest, replayed on http(s) navigations
     * in shouldOverrideUrlLoading.
     */
    private String referer;
    private Context context;

    
    /**
     * MD5 hex of url, set in registerNotifications; stays null when the URL is empty, which
     * notifyPopupFinished checks before removing observers.
     */
    private String pageKey;
    private SwipeRefreshLayout swipeRefreshLayout;

    
    private LoadingDrawable loadingDrawable;
    private ImageView loadingView;
    /**
     * Parsed from JSON in parseIntent and replaced as a whole by showMessage; null means the plain
     * layout and no button rules.
     */
    private PageUiConfig pageConfig;
    /**
     * jsBridge is exposed to the page as "QFQ" and qfq2019Bridge as "QFQ2019" by addJsInterfaces.
     */
    private VideoAdController jsBridge;
    private JsBridge qfq2019Bridge;

    /**
     * Runs the delayed loading-indicator hide and the delayed video ad starts posted by onError2.
     */
    private LockedHandler handler;

    /**
     * Kept so that an activity result with request code 17 can call setDialogCallback again with
     * the same params.
     */
    private ReportParams dialogCallback;

    /**
     * Wraps the caller's title and URL in a fixed config (orientation 1, back button only, no
     * refresh or close, toolbar status 1, status bar "#ee4235") and launches this activity with it
     * serialized to JSON. A blank title is stored as an empty string, so the toolbar title view
     * ends up hidden.
     */
    public static void startActivity(Activity activity, WebPageConfig webPageConfig) {
        Intent intent = new Intent();

        WebPageConfig.Builder builder = new WebPageConfig.Builder();
        String title;
        if (JsonUtils.isBlank(webPageConfig.getTitle())) {
            title = "";
        } else {
            title = webPageConfig.getTitle();
        }
        builder.title(title).url(webPageConfig.getUrl()).orientation(1).hasRefresh(false).hasBack(true).hasClose(false).toolbarStatus(1).statusBarColor("#ee4235");

        intent.putExtra("ext_webView_pageconfig", WebViewActivity.toPageConfigJson(builder.build()));
        intent.putExtra("ext_webView_from_url", webPageConfig.getUrl());
        intent.setClass(activity, X5BrowserActivity.class);
        activity.startActivity(intent);
    }


    
    /**
     * uploadMessage holds the single-URI callback of the openFileChooser variants;
     * uploadMessageArray holds the URI-array callback from onShowFileChooser. Each is set to null
     * once answered.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageArray;

    /**
     * If the ACTION_PICK intent cannot be started, any pending callback receives null at once, so
     * the page's chooser gets an empty result instead of none.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
        } catch (Exception e) {
            e.printStackTrace();
            if (uploadMessageArray != null) {
                uploadMessageArray.onReceiveValue(null);
                uploadMessageArray = null;
            }
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
        }
    }

    private void loadPageUrl() {
        webView.loadUrl(url);
    }

    /**
     * The toolbar layout is used only when the config has a toolbar block, so parseIntent must run
     * before this; otherwise pageConfig is still null and the plain layout is always chosen.
     */
    private void initContentView() {
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2_x5);
        } else {
            setContentView(R.layout.qfq_activity_broswer_x5);
        }
    }


    /**
     * Both receivers are inner classes of one ObjectWebBridge built on the web view and the
     * QFQ2019 bridge, so initViews and the bridge creation must come first; onDestroy unregisters
     * them.
     */
    private void registerReceivers() {
        ObjectWebBridge objectWebBridge = new ObjectWebBridge(webView, qfq2019Bridge);
        downloadReceiver = objectWebBridge.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, filter);

        wxShareReceiver = objectWebBridge.new WxShareResultReceiver();
        filter = new IntentFilter();
        filter.addAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, filter);
    }

    /**
     * Looks up every view used later; applyPageConfig, the click listeners and the web view
     * clients all depend on these fields being set.
     */
    private void initViews() {
        toolbarLayout = (RelativeLayout) findViewById(R.id.toolbar_rl);
        webView = (TencentWebView) findViewById(R.id.tbsWebview);
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig turns it on only for configs without a
        // toolbar that ask for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);

        backButton = (ImageView) findViewById(R.id.back_iv);
        closeButton = (ImageView) findViewById(R.id.close_iv);
        titleView = (TextView) findViewById(R.id.title_tv);
        refreshButton = (ImageView) findViewById(R.id.refresh_iv);
        loadingView = (ImageView) findViewById(R.id.loadingIv);
        webView.errorView = findViewById(R.id.netErrorView);

        backButton.setOnClickListener(createBackListener());
        closeButton.setOnClickListener(createCloseListener());
        refreshButton.setOnClickListener(createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());


        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String s, Bitmap bitmap) {
                // Shows the loading indicator and hides any error view left from a previous failed
                // load.
                setLoadingVisibility(View.VISIBLE);
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                setLoadingVisibility(View.GONE);
                // Stops the spinner that a pull-to-refresh gesture may have started.
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(webView, s);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Passes the error code and failing URL to TencentWebView.onLoadError, which
                // drives the error view.
                webView.onLoadError(context, error.getErrorCode(), request.getUrl().toString());
            }

            @TargetApi(21)
            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(webView, request, errorResponse);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
                request.getUrl().toString();

                // Runs for each resource request, so the latest request that carries a Referer
                // header sets the value used on the next navigation.
                Map<String, String> headers = request.getRequestHeaders();
                if (headers.containsKey("Referer")) {
                    referer = headers.get("Referer");
                }

                return super.shouldInterceptRequest(webView, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Web URLs are loaded inside this view, adding a "referer" header when one was
                // captured; returning true stops the web view from handling the same navigation
                // itself. Any other scheme is sent to an app through ACTION_VIEW, and a short
                // toast is shown when no app resolves it.
                if (url.startsWith("http") || url.startsWith("https")) {
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(referer)) {
                        extraHeaders.put("referer", referer);
                        webView.loadUrl(url, extraHeaders);
                    } else {
                        webView.loadUrl(url, extraHeaders);
                    }
                    return true;
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtils2.showShort(X5BrowserActivity.this, "\u5e94\u7528\u672a\u5b89\u88c5");
                    } else {
                        // Needed because the target app is started as a new task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }

                    return true;
                }
            }

            @Override
            public void onReceivedError(WebView view, int i, String s, String s1) {
                super.onReceivedError(view, i, s, s1);
                webView.onLoadError(context, i, s1);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the web view that the chooser is handled and the callback
                // will be answered later from onActivityResult.
                uploadMessageArray = valueCallback;
                openImagePicker();
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s1) {
                uploadMessage = valueCallback;
                openImagePicker();
            }

            // These two variants have no @Override; they store the single-URI callback the same
            // way and open the same picker.
            public void openFileChooser(ValueCallback valueCallback, String s) {
                uploadMessage = valueCallback;
                openImagePicker();
            }

            public void openFileChooserSingle(ValueCallback<Uri> valueCallback) {
                uploadMessage = valueCallback;
                openImagePicker();
            }
        });

        // Needs jsBridge and qfq2019Bridge, which onCreate creates before calling initViews.
        addJsInterfaces();
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.reload();
            }
        };
    }

    /**
     * Answers only a pending URI-array callback for the picker request. On RESULT_OK with data,
     * each ClipData item's URI is collected, and then a non-null data string replaces that array
     * with a one-element array; on cancel or with no intent the callback gets null. For example, a
     * picker that returns one image as its data URI and no clip data gives a one-element array.
     */
    @TargetApi(21)
    private void handleUploadResult(int requestCode, int resultCode, Intent intent) {
        if (REQUEST_CODE_PICK_IMAGE != requestCode || null == uploadMessageArray) {
            return;
        }

        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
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

        // The field is cleared after answering so that a later result cannot go to a callback
        // already used.
        uploadMessageArray.onReceiveValue(results);
        uploadMessageArray = null;
    }

    /**
     * Saved state takes priority over the launching intent; onSaveInstanceState writes the same
     * two keys.
     */
    private void parseIntent(@Nullable Bundle save) {
        String pageConfigStr = null;
        if (save != null) {
            pageConfigStr = save.getString("ext_webView_pageconfig");
            url = save.getString("ext_webView_from_url");
        } else {
            pageConfigStr = getIntent().getStringExtra("ext_webView_pageconfig");
            url = getIntent().getStringExtra("ext_webView_from_url");
        }

        // An empty config string leaves pageConfig null, which later selects the plain layout and
        // skips applyPageConfig.
        if (!AppUtils.isEmptyString(pageConfigStr)) {
            pageConfig = new Gson().fromJson(pageConfigStr, PageUiConfig.class);
        }
    }

    /**
     * Page scripts reach the bridges by these names, and native calls in this class use the same
     * names, such as QFQ.pullToRefreshWeb() and QFQ2019.onQFQInBackground().
     */
    public void addJsInterfaces() {
        webView.addJavascriptInterface(jsBridge, "QFQ");
        webView.addJavascriptInterface(qfq2019Bridge, "QFQ2019");
    }

    /**
     * Stores the params so that a request-code-17 result can repeat this check, then passes them
     * and this activity to UsageAccessUtil.checkAppRunning.
     */
    public void setDialogCallback(ReportParams reportParams) {
        dialogCallback = reportParams;
        UsageAccessUtil.checkAppRunning(dialogCallback,this);
    }

    public WebView getWebViewForJs() {
        return webView;
    }

    @Override public Activity getActivity2() {
        return this;
    }

    @Override public Activity getActivity3() {
        return this;
    }

    public SwipeRefreshLayout getSwipeRefresh() {
        return swipeRefreshLayout;
    }

    /**
     * With no pageConfig a click does nothing. With button info, web history is used first; at its
     * start the page's onBack() is called when back interception is on, and otherwise the page
     * closes with the exit animation. Without button info, history back is used when possible and
     * the page closes otherwise.
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pageConfig != null) {
                    if (pageConfig.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                webView.loadUrl("javascript:onBack()");
                            } else {
                                closePage();
                                exitWithAnimation();
                            }
                        }
                    } else {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            closePage();
                            exitWithAnimation();
                        }
                    }
                }
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Spins the refresh button once while the page reloads.
                Animation rotate = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                view.startAnimation(rotate);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closePage();
                exitWithAnimation();
            }
        };
    }

    /**
     * Turning off JavaScript and sending the finish notification happen only on the first call,
     * while finish() runs on every call.
     */
    private void closePage() {
        if (!finished) {
            finished = true;

            webView.getSettings().setJavaScriptEnabled(false);
            notifyPopupFinished();
        }

        finish();
    }

    /**
     * A picker result goes to handleUploadResult when an array callback is pending; otherwise the
     * single callback gets the data URI, or null on cancel. Request code 17 repeats
     * setDialogCallback with the stored params.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if ((requestCode == REQUEST_CODE_PICK_IMAGE)) {
            if (null == uploadMessage && null == uploadMessageArray) return;
            Uri resultUri = null;
            if (null != intent && resultCode == RESULT_OK) {
                resultUri = intent.getData();
            }

            if (uploadMessageArray != null) {
                handleUploadResult(requestCode, resultCode, intent);
            } else {
                if (null != uploadMessage) {
                    uploadMessage.onReceiveValue(resultUri);
                    uploadMessage = null;
                }
            }
        } else if (requestCode == 17){
            setDialogCallback(dialogCallback);
        }
    }



    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The config string comes from the launching intent, so a restored page gets the launch
        // config rather than one set later by showMessage.
        outState.putString("ext_webView_pageconfig", getIntent().getStringExtra("ext_webView_pageconfig"));
        outState.putString("ext_webView_from_url", url);
    }

    /**
     * Closes without the exit animation or history back. It is reached when onKeyDown does not
     * consume the back key, for example when there is no config or no button info.
     */
    @Override
    public void onBackPressed() {
        closePage();
    }


    /**
     * The order below matters: bridges before initViews, parseIntent before initContentView,
     * initViews before applyPageConfig and registerReceivers, and the URL load last.
     */
    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;


        // Created first because addJsInterfaces, called from initViews, registers them on the web
        // view.
        qfq2019Bridge = new JsBridge(this);
        jsBridge = new VideoAdController(this);
        handler = new LockedHandler();


        parseIntent(savedInstanceState);
        // Without a URL there is nothing to load, so the activity ends before any view or receiver
        // is set up.
        if (AppUtils.isEmptyString(url)) {
            finish();
            return;
        }

        overridePageTransition();
        initContentView();
        initViews();
        applyPageConfig(pageConfig);

        // When recreated from saved state, the activity finishes if the SDK manager holds no
        // token.
        if (savedInstanceState != null) {

            if (AdSdkManager.getInstance().getToken2() == null) {
                finish();
            }
        }
        registerReceivers();
        registerNotifications();
        loadPageUrl();
    }

    /**
     * The web view is detached from its parent, stopped, cleared and destroyed. Both receivers are
     * unregistered if they were created, and the finish notification is sent here only if
     * closePage never ran.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }

        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }

        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }

        if (!finished) {
            notifyPopupFinished();
        }

        super.onDestroy();
    }

    /**
     * Only the back key is handled here, and only when the config has button info. Back
     * interception sends the key to the page's onBack() even when web history exists. Otherwise
     * history back is used, and the page closes at the start of history. Other keys go to super,
     * where back ends up in onBackPressed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (pageConfig != null) {
            if (pageConfig.getButtonInfo() != null) {
                if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl("javascript:onBack()");
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_BACK){
                    closePage();
                    exitWithAnimation();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Resumes the X5 view and, once the page has been shown through dismissDialog, calls its
     * onShow() again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            if (pageShown) {
                webView.loadUrl("javascript:onShow()");
            }
        }
    }

    private void overridePageTransition() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * When showing, the drawable is created on first use and started, and a hide is posted through
     * the handler and run on the UI thread. Hiding stops the drawable. Any exception is printed
     * and ignored.
     */
    private void setLoadingVisibility(int visibility) {
        try {
            loadingView.setVisibility(visibility);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(this.loadingDrawable);
                loadingDrawable.start();

                // Hide the loading indicator again after five seconds at most.
                handler.postDelayed2(new Runnable() {
                    @Override public void run() {
                        runOnUiThread(new Runnable() {
                            @Override public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });
                    }
                },5000);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles two layouts. With a toolbar block, the toolbar and status bar take the toolbar
     * colour, or a default colour and "#ee4235" when it is empty. The title shows only when
     * non-empty, and disabled buttons become INVISIBLE so they keep their space. Without a
     * toolbar, the statusbar block chooses between a see-through status bar with the toolbar
     * pushed down, or a coloured bar with zero top margin. Disabled buttons become GONE, and
     * pull-to-refresh may be enabled. An exception such as a bad colour string from
     * Color.parseColor is printed, and the settings after it are not applied.
     */
    public void applyPageConfig(PageUiConfig pageConfig) {
        if (pageConfig == null) {
            return;
        }

        try {
            if (pageConfig.getToolbar() != null) {
                if (AppUtils.isEmptyString(pageConfig.getToolbar().getToolbarBgColor())) {
                    toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                } else {
                    toolbarLayout.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
                }

                if (!AppUtils.isEmptyString(pageConfig.getToolbar().getTitle())) {
                    titleView.setText(pageConfig.getToolbar().getTitle());
                    titleView.setVisibility(View.VISIBLE);
                } else {
                    titleView.setVisibility(View.GONE);
                }

                if (AppUtils.isEmptyString(pageConfig.getToolbar().getToolbarBgColor())){
                    AppUtils.setStatusBar(this, false, "#ee4235", false);
                } else {
                    AppUtils.setStatusBar(this, false, pageConfig.getToolbar().getToolbarBgColor(), false);
                }

                if (pageConfig.getButtonInfo() != null) {
                    if (pageConfig.getButtonInfo().isHasBack()) {
                        backButton.setVisibility(View.VISIBLE);
                    } else {
                        backButton.setVisibility(View.INVISIBLE);
                    }

                    if (pageConfig.getButtonInfo().isHasClose()) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        closeButton.setVisibility(View.INVISIBLE);
                    }

                    if (pageConfig.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        refreshButton.setVisibility(View.INVISIBLE);
                    }

                    if (swipeRefreshLayout != null) {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }
                }
            } else {
                if (pageConfig.getStatusbar() != null) {
                    if (pageConfig.getStatusbar().isPenetrable()) {
                        AppUtils.setStatusBar(this, true, null, pageConfig.getStatusbar().isDark());
                        // The cast requires the toolbar's parent in this layout to be a
                        // FrameLayout.
                        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        int result;
                        // The top margin comes from AdUtils.getStatusBarHeight in full screen and
                        // from AdUtils.getWindowFlags otherwise.
                        if (AdUtils.isFullScreen(this)) {
                            result = AdUtils.getStatusBarHeight(this);
                        } else {
                            result = AdUtils.getWindowFlags(this);
                        }

                        lp.topMargin = result;
                        toolbarLayout.setLayoutParams(lp);
                    } else {
                        if (!AppUtils.isEmptyString(pageConfig.getStatusbar().getStatusbarColor())) {
                            AppUtils.setStatusBar(this, false, pageConfig.getStatusbar().getStatusbarColor(), false);
                        }

                        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        lp.topMargin = 0;
                        toolbarLayout.setLayoutParams(lp);
                    }
                }

                if (pageConfig.getButtonInfo() != null) {
                    if (pageConfig.getButtonInfo().isHasBack()) {
                        backButton.setVisibility(View.VISIBLE);
                    } else {
                        backButton.setVisibility(View.GONE);
                    }

                    if (pageConfig.getButtonInfo().isHasClose()) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        closeButton.setVisibility(View.GONE);
                    }

                    if (pageConfig.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        refreshButton.setVisibility(View.GONE);
                    }
                    if (swipeRefreshLayout != null) {
                        if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                            // A swipe asks the page to refresh through QFQ.pullToRefreshWeb();
                            // onPageFinished stops the spinner after the load.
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
     * The notification name is "notification_popwindow_finish" plus pageKey; Java string joining
     * turns a null pageKey into "null". Observers are removed only when they were registered,
     * which needs both a pageKey and a URL.
     */
    private void notifyPopupFinished() {
        NotificationManager2.getInstance().notifyDelayed("notification_popwindow_finish" + pageKey, null);
        if (pageKey != null && !AppUtils.isEmptyString(url)) {
            NotificationManager2.getInstance().removeObserver(pageKey);
            NotificationManager2.getInstance().removeObserver("NOTIFICATION_QFQ_IN_BACKGROUND" + pageKey);
        }
    }

    /**
     * Registers two observers under keys built from the URL's MD5. The first passes the
     * notification name and the page URL to QFQ.onDialogButtonClick, and the second calls
     * QFQ2019.onQFQInBackground().
     */
    private void registerNotifications() {
        if (!AppUtils.isEmptyString(url)) {

            pageKey = SignedParams.md5Hex(url);

            NotificationManager2.getInstance().addObserver(pageKey, new NotificationManager2.NotificationListener() {
                @Override
                public void onNotification(String name) {
                    webView.loadUrl("javascript:QFQ.onDialogButtonClick('" + name + "','" + url + "')");
                }
            });

            NotificationManager2.getInstance().addObserver("NOTIFICATION_QFQ_IN_BACKGROUND" + pageKey, new NotificationManager2.NotificationListener() {
                @Override public void onNotification(String name) {
                    webView.loadUrl("javascript:QFQ2019.onQFQInBackground()");
                }
            });
        }
    }

    /**
     * Builds a call with the delay as a quoted string; for example, callbackName "done" with
     * delayTime 3 gives "javascript:done('3')". It is posted to the UI thread because web view
     * calls must run there.
     */
    @Override
    public void navigate(String callbackName, int delayTime) {
        final String script = "javascript:" + callbackName + "('" + delayTime + "')";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebViewForJs().loadUrl(script);
            }
        });
    }

    /**
     * This host is an activity, so callers always get null for the fragment.
     */
    @Override public Fragment getFragment() {
        return null;
    }

    /**
     * Parses the JSON on the caller's thread and applies it on the UI thread; an empty message is
     * ignored and the current config is kept.
     */
    @Override public void showMessage(String message) {
        if (AppUtils.isEmptyString(message)) return;
        pageConfig = new Gson().fromJson(message, PageUiConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(pageConfig);
            }
        });

    }

    /**
     * Tells the page through AdJsBridge that the video ad failed.
     */
    @Override public void onBack2() {
        AdJsBridge.notifyVideoAdError(webView);
    }

    /**
     * Forwards the ad code and error id to the page as a video ad close event.
     */
    @Override public void showDialog(String adCode,String errId) {
        AdJsBridge.notifyVideoAdClose(webView,adCode,errId);
    }

    /**
     * Only the first call marks the page as shown and calls its onShow(); later calls do nothing.
     */
    @Override
    public void dismissDialog() {
        if (!pageShown) {
            pageShown = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:onShow()");
                }
            });
        }
    }

    /**
     * Tells the page through AdJsBridge that the reward video was closed.
     */
    @Override
    public void onRetry() {
        AdJsBridge.notifyRewardVideoClose(webView);
    }

    /**
     * For retCode 1 the message is read as an AppConfig and shown in PullVideoDialog1Activity; for
     * retCode 2 it is read as an AdSimpleInfo and shown in PullVideoDialog2Activity. In both cases
     * a video ad of the configured type and code starts after adConfig.time seconds, so a time of
     * 3 means a 3000 ms delay. Other codes and empty messages are ignored, and JSON errors are
     * printed.
     */
    @Override public void onError2(int retCode, String msg) {
        try {
            if (retCode == 1) {
                if (!AppUtils.isEmptyString(msg)) {
                    JSONObject object = new JSONObject(msg);
                    AppConfig appConfig = new AppConfig();
                    appConfig.jsonToObject(object);
                    if (!AppUtils.isEmptyString(msg)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_model",appConfig);
                        intent.setClass(this,PullVideoDialog1Activity.class);
                        startActivity(intent);
                    }
                    handler.postDelayed2(new Runnable() {
                        @Override public void run() {
                            jsBridge.showVideoAdWithType(appConfig.adConfig.adType,appConfig.adConfig.adCode,null);
                        }
                    },appConfig.adConfig.time * 1000);
                }
            } else if (retCode == 2) {
                if (!AppUtils.isEmptyString(msg)) {
                    JSONObject object = new JSONObject(msg);
                    AdSimpleInfo adSimpleInfo= new AdSimpleInfo();
                    adSimpleInfo.jsonToObject(object);
                    if (!AppUtils.isEmptyString(msg)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_2_model",adSimpleInfo);
                        intent.setClass(this, PullVideoDialog2Activity.class);
                        startActivity(intent);
                    }
                    handler.postDelayed2(new Runnable() {
                        @Override public void run() {
                            jsBridge.showVideoAdWithType(adSimpleInfo.adConfig.adType,adSimpleInfo.adConfig.adCode,null);
                        }
                    },adSimpleInfo.adConfig.time * 1000);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String trace(String label,long value) {
        return "uxybotp";
    }

    public static long marker(long value,float weight) {
        return -5995433345720398326L;
    }
}
