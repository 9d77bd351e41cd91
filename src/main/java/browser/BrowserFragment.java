/*
 * Hosts an embedded browser page inside a fragment and connects it to the ad and JavaScript
 * bridges around it. onCreate restores the start URL and a JSON page config from saved state or
 * arguments. onCreateView then builds the bridges, binds the views and web clients, applies the
 * config, registers local broadcast receivers and notification observers keyed by an MD5 of the
 * URL, and loads the page once a user is available. Native events reach the page by loading
 * "javascript:" URLs into the WebView, and the page calls native code through the interfaces
 * registered as "QFQ" and "QFQ2019". The pending file callbacks, referer, visibility flag and
 * resume counter are shared fields that the web clients, lifecycle methods and host callbacks read
 * and write.
 */
package browser;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ad.core.AdManager;
import ad.core.AdSdk;
import app.ads.AdUtils;
import loading.LoadingDrawable;
import app.ads4.AdJsBridge;
import app.ads4.LockedHandler;
import app.ads4.NotificationManager2;
import app.metrics.HostCallback;
import jsapi.JsBridge;
import jsapi.VideoAdController;
import app.ads2.ActivityHost;
import ads.sdk.AdSdkManager;
import sdk.ads.core.R;
import ad.model.PageUiConfig;
import ad.model.UserInfo;
import ad.json.model.AdSimpleInfo;
import ad.json.model.AppConfig;
import ad.json.model.ReportParams;
import com.sdk.core.ad.page.pull.PullVideoDialog1Activity;
import com.sdk.core.ad.page.pull.PullVideoDialog2Activity;
import app.receiver.jsbridge.ObjectWebBridge;
import app.ui.corner.NetErrorView;
import app.ui.corner.TencentWebView;
import app.util12.AdConstants2;
import app.util12.AppUtils;
import app.util12.SignedParams;
import app.util8.ToastUtils2;
import app.util12.UsageAccessUtil;

/**
 * Reports this fragment to the analytics SDK under the given title.
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class BrowserFragment extends Fragment implements HostCallback, ActivityHost {

    /**
     * The same code starts the picker and routes its result back in onActivityResult.
     */
    private static final int REQUEST_PICK_IMAGE = 10000;
    /**
     * MMKV key holding the last start URL, so resolveUrl can reuse it on a later load that has no
     * page config.
     */
    private static final String FROM_URL_KEY = "FROM_URL";

    /**
     * Counts onPageShow calls since creation or the last reloadWithConfig. dismissDialog only
     * calls the page's onShow() when this count is above zero.
     */
    private int resumeCount = 0;
    /**
     * Starts false and is set true only by dismissDialog. Until then, onPause and onResume leave
     * the WebView alone and onPageShow does not call onShow().
     */
    private boolean visible = false;
    /**
     * Guards loadPage so the page loads at most once, until reloadWithConfig clears the flag.
     */
    private boolean loaded;

    /**
     * MD5 hex of fromUrl, set in registerNotifications. The observer keys removed in
     * releaseObservers are built from it.
     */
    private String pageKey;

    /**
     * Params from the last attachDialogModel call, applied again when a result with request code
     * 17 arrives.
     */
    private ReportParams dialogModel;

    private VideoAdController videoAdController;
    /**
     * Host activity captured in onAttach. It serves as the context for receivers, toasts, finish()
     * and UI-thread posts.
     */
    private Activity activity;

    private RelativeLayout toolbar;
    private TencentWebView webView;

    private ImageView backView;
    private ImageView closeView;
    private TextView titleView;
    private ImageView refreshView;
    private ImageView loadingView;

    /**
     * Pending single-URI callback from the openFileChooser variants. It is answered and cleared in
     * onActivityResult or openImagePicker.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending multi-URI callback from onShowFileChooser. When a picker result arrives, it takes
     * precedence over uploadMessage.
     */
    private ValueCallback<Uri[]> filePathCallback;

    private String fromUrl;

    private SwipeRefreshLayout swipeRefreshLayout;
    private PageUiConfig pageConfig;
    private JsBridge jsBridge;
    /**
     * Created in onCreateView. It schedules the spinner timeout and the delayed ad calls in
     * onError2.
     */
    private LockedHandler uiHandler;
    private ObjectWebBridge.DownloadReceiver downloadReceiver;
    private ObjectWebBridge.WxShareResultReceiver wxShareReceiver;

    private LoadingDrawable loadingDrawable;
    /**
     * Last Referer header seen in an intercepted request. It is sent again as a "referer" header
     * on in-page navigations.
     */
    private String referer;

    /**
     * Removes both observers added by registerNotifications. It applies the same non-empty fromUrl
     * test and also needs pageKey set, so nothing is removed if registration was skipped.
     */
    private void releaseObservers() {
        if (pageKey != null && !AppUtils.isEmptyString(fromUrl)) {
            NotificationManager2.getInstance().removeObserver(pageKey);
            NotificationManager2.getInstance().removeObserver("NOTIFICATION_QFQ_IN_BACKGROUND" + pageKey);
        }
    }

    /**
     * Registers two observers under keys derived from fromUrl, which gives each page URL its own
     * channel. Nothing is registered when fromUrl is empty.
     */
    private void registerNotifications() {
        if (!AppUtils.isEmptyString(fromUrl)) {
            pageKey = SignedParams.md5Hex(fromUrl);

            NotificationManager2.getInstance().addObserver(pageKey, new NotificationManager2.NotificationListener() {
                @Override
                public void onNotification(String tag) {
                    // The tag and fromUrl are placed between single quotes. For example, tag "ok"
                    // yields javascript:QFQ.onDialogButtonClick('ok','<fromUrl>').
                    webView.loadUrl("javascript:QFQ.onDialogButtonClick('" + tag + "','" + fromUrl + "')");
                }
            });
            // The key is the fixed prefix plus pageKey, which matches the key removed in
            // releaseObservers.
            NotificationManager2.getInstance().addObserver("NOTIFICATION_QFQ_IN_BACKGROUND" + pageKey, new NotificationManager2.NotificationListener() {
                @Override
                public void onNotification(String tag) {
                    webView.loadUrl("javascript:QFQ2019.onQFQInBackground()");
                }
            });
        }
    }

    /**
     * Both receivers are inner instances of one ObjectWebBridge that holds webView and jsBridge,
     * so this must run after jsBridge is created and after bindViews. They go to the local
     * broadcast manager and are unregistered in onDestroy.
     */
    private void registerReceivers() {
        ObjectWebBridge objectWebBridge = new ObjectWebBridge(webView, jsBridge);

        downloadReceiver = objectWebBridge.new DownloadReceiver();
        IntentFilter filter1 = new IntentFilter();
        filter1.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, filter1);

        wxShareReceiver = objectWebBridge.new WxShareResultReceiver();
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareReceiver, filter2);
    }

    /**
     * Shows or hides the spinner. Showing creates the drawable once, starts it and schedules a
     * forced hide after 5 * 1000 ms, so a page that never finishes does not leave it spinning;
     * each show schedules another hide. Hiding stops the drawable. Any exception is printed and
     * swallowed.
     */
    private void setLoadingVisibility(int visibility) {
        try {
            loadingView.setVisibility(visibility);
            // This checks the view's resulting visibility rather than the argument, so INVISIBLE
            // also takes the stop branch.
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null)
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);

                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();

                uiHandler.postDelayed2(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed task switches to the UI thread through the activity before
                        // it touches the view.
                        getActivityRef(BrowserFragment.this).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                BrowserFragment.applyLoadingVisibility(BrowserFragment.this, View.GONE);
                            }
                        });
                    }
                }, 5 * 1000);
            } else {
                if (loadingDrawable != null)
                    loadingDrawable.stop();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Picks the URL to load when there is no page config. A persisted start URL wins. Otherwise
     * RELOAD_URL is returned when appInfo is missing or not enabled, and RELOAD_URL_TEST when it
     * is enabled.
     */
    private String resolveUrl() {
        String fromUrl = MMKV.defaultMMKV().decodeString(FROM_URL_KEY);
        if (!AppUtils.isEmptyString(fromUrl))
            return fromUrl;

        String redirectUrl = AdConstants2.RELOAD_URL;

        if (AdSdkManager.getInstance().appInfo == null || !AdSdkManager.getInstance().appInfo.isEnabled())
            return redirectUrl;

        return AdConstants2.RELOAD_URL_TEST;
    }

    private View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.qfq_fragment_broswer, null);
    }

    /**
     * Saved state takes precedence over arguments, so a recreated fragment keeps the values
     * written by onSaveInstanceState. Without saved state, the fragment must have arguments,
     * because the bundle is read directly. A non-empty URL is persisted for resolveUrl. The config
     * JSON is parsed only when non-empty, and pageConfig stays null otherwise.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();

        String pageConfigJson = null;
        if (savedInstanceState != null) {
            pageConfigJson = savedInstanceState.getString("ext_webView_pageconfig");
            fromUrl = savedInstanceState.getString("ext_webView_from_url");
        } else {
            pageConfigJson = bundle.getString("ext_webView_pageconfig");
            fromUrl = bundle.getString("ext_webView_from_url");
        }

        if (!AppUtils.isEmptyString(fromUrl))
            MMKV.defaultMMKV().encode(FROM_URL_KEY, fromUrl);

        if (!AppUtils.isEmptyString(pageConfigJson)) {
            Gson gson = new Gson();
            pageConfig = gson.fromJson(pageConfigJson, PageUiConfig.class);
        }
    }

    /**
     * Delivers a picker result to the multi-URI callback. Clip data yields one URI per item, but a
     * non-null data string then replaces that array with a single URI. A cancelled result or a
     * missing intent sends null. The callback is cleared afterwards, so each one is answered once.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == REQUEST_PICK_IMAGE) {
            if (filePathCallback == null)
                return;

            Uri results[] = null;

            if (resultCode == Activity.RESULT_OK && intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    // For example, three picked items with no data string give an array of length
                    // three, in item order.
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }

            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }
    }

    /**
     * Starts the system image picker under REQUEST_PICK_IMAGE. If launching throws, both pending
     * callbacks get null and are cleared, so the page's chooser still gets a reply.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
        } catch (Exception ex) {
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

    // region buttonListeners

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the back button has no action here
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close finishes the whole host activity rather than navigating back within the
                // page.
                getActivityRef(BrowserFragment.this).finish();
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rotates the button as feedback, then reloads the current page.
                v.startAnimation(AnimationUtils.loadAnimation(getActivityRef(BrowserFragment.this), R.anim.qfq_360_anim_rotate));
                webViewOf(BrowserFragment.this).reload();
            }
        };
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webViewOf(BrowserFragment.this).reload();
            }
        };
    }

    // endregion

    private void loadPage() {
        // Loads the resolved fallback URL when there is no page config, or fromUrl when there is
        // one, then marks the page loaded. Later calls return early until reloadWithConfig resets
        // the flag.
        if (loaded)
            return;

        if (pageConfig == null) {
            webView.loadUrl(resolveUrl());
        } else {
            webView.loadUrl(fromUrl);
        }
        loaded = true;
    }

    private void initLoginAndLoad() {
        // With a current user, the page loads at once. Otherwise the SDK refreshes its config
        // first and the page loads in the success callback. On failure the page is not loaded, and
        // the message is toasted on the UI thread.
        if (AdSdk.getManager().currentUser() == null) {
            AdSdk.getManager().refreshConfig(new AdManager.ConfigCallback() {
                @Override
                public void onConfigLoaded(UserInfo userInfo, String data) {
                    loadPage();
                }

                @Override
                public void onConfigFailed(String errorMessage) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
        } else {
            loadPage();
        }
    }

    /**
     * Looks up the views, installs the listeners and web clients, and ends by registering the JS
     * interfaces. For that last step, jsBridge and videoAdController must already exist.
     */
    private void bindViews(View view) {
        toolbar = (RelativeLayout) view.findViewById(R.id.toolbar_rl);
        webView = (TencentWebView) view.findViewById(R.id.tbsWebview);

        backView = (ImageView) view.findViewById(R.id.back_iv);
        closeView = (ImageView) view.findViewById(R.id.close_iv);
        titleView = (TextView) view.findViewById(R.id.title_tv);
        refreshView = (ImageView) view.findViewById(R.id.refresh_iv);
        loadingView = (ImageView) view.findViewById(R.id.loadingIv);

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh is attached here but disabled. applyPageConfig may enable it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);

        // The error view and its reload button are handed to the web view, which uses them in
        // onLoadError.
        webView.errorView = (NetErrorView) view.findViewById(R.id.netErrorView);
        webView.errorView.reloadButton = (Button) view.findViewById(R.id.reloadPageBtn);

        backView.setOnClickListener(createBackListener());
        closeView.setOnClickListener(createCloseListener());
        refreshView.setOnClickListener(createRefreshListener());

        webView.errorView.reloadButton.setOnClickListener(createReloadListener());


        // On SDK 25 or lower with AppUtils.isVivoOs() true, the client goes on the inner WebView
        // read from field "g", not on the wrapper. A reflection failure is swallowed and leaves
        // neither client installed. This client has no onPageStarted or error callbacks, so it
        // only hides the spinner.
        boolean maybeVivo = (AppUtils.getSdkVersion() <= 25 && AppUtils.isVivoOs());
        if (maybeVivo) {
            try {
                // set the client on the wrapped system WebView through reflection
                Field mField = webView.getClass().getDeclaredField("g");
                mField.setAccessible(true);
                WebView mWebView = (WebView) mField.get(webView);
                mWebView.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onPageFinished(WebView webView, String s) {
                        setLoadingVisibility(View.GONE);
                        getSwipeLayoutOf(BrowserFragment.this).setRefreshing(false);
                        super.onPageFinished(webView, s);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Any URL not starting with "http" (a test that also covers https) is
                        // handed to an external app through ACTION_VIEW. A toast appears when no
                        // app can handle it. Returning true stops the WebView from loading it.
                        if (!url.startsWith("http") && !url.startsWith("https")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            //判断是否有处理该链接的应用
                            if (intent.resolveActivity(getActivityRef(BrowserFragment.this).getPackageManager()) == null)
                                ToastUtils2.showShort(getActivityRef(BrowserFragment.this), "应用未安装");
                            else {
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                BrowserFragment.this.startActivity(intent);
                            }

                            return true;
                        }

                        // http(s) URLs are loaded by hand so the stored referer can be attached.
                        // When no referer is known, an empty header map is sent.
                        HashMap<String, String> extraHeaders = new HashMap<String, String>();

                        if (!TextUtils.isEmpty(BrowserFragment.this.referer)) {
                            extraHeaders.put("referer", BrowserFragment.this.referer);
                            webViewOf(BrowserFragment.this).loadUrl(url, extraHeaders);
                        } else {
                            webViewOf(BrowserFragment.this).loadUrl(url, extraHeaders);
                        }

                        return true;
                    }

                });
            } catch (Exception e) {

            }
        } else {
            // Default client on the wrapper web view. It drives the spinner and the error view,
            // routes non-http schemes to other apps and records the Referer header.
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {

                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String s) {
                    setLoadingVisibility(View.GONE);
                    getSwipeLayoutOf(BrowserFragment.this).setRefreshing(false);
                    super.onPageFinished(webView, s);
                }

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String s, Bitmap bitmap) {
                    // Each page start shows the spinner, which also schedules its 5-second
                    // timeout, and hides any earlier error view.
                    setLoadingVisibility(View.VISIBLE);
                    webViewOf(BrowserFragment.this).errorView.setVisibility(View.GONE);
                    super.onPageStarted(webView, s, bitmap);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request, WebResourceError error) {
                    // Both onReceivedError overloads pass the error code and failing URL to
                    // onLoadError on the web view.
                    super.onReceivedError(view, request, error);

                    webViewOf(BrowserFragment.this).onLoadError(getActivityRef(BrowserFragment.this), error.getErrorCode(), request.getUrl().toString());
                }

                @TargetApi(21)
                @Override
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);

                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(webView, errorCode, description, failingUrl);

                    webViewOf(BrowserFragment.this).onLoadError(getActivityRef(BrowserFragment.this), errorCode, failingUrl);
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String s) {
                    // Same routing as the reflected client. True is returned in both branches, so
                    // this method handles every navigation itself.
                    if (!s.startsWith("http") && !s.startsWith("https")) {
                        //非http/https，通过其他应用处理
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                        //判断是否有处理该链接的应用
                        if (intent.resolveActivity(getActivityRef(BrowserFragment.this).getPackageManager()) == null)
                            ToastUtils2.showShort(getActivityRef(BrowserFragment.this), "应用未安装");
                        else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            BrowserFragment.this.startActivity(intent);
                        }
                    } else {
                        HashMap<String, String> extraHeaders = new HashMap<String, String>();

                        if (!TextUtils.isEmpty(BrowserFragment.this.referer)) {
                            extraHeaders.put("referer", BrowserFragment.this.referer);
                            webView.loadUrl(s, extraHeaders);
                        } else {
                            webView.loadUrl(s, extraHeaders);
                        }

                    }
                    return true;
                }

                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, WebResourceRequest request) {
                    request.getUrl().toString();
                    // Only the exact key "Referer" is matched. Its value becomes the referer that
                    // shouldOverrideUrlLoading attaches later.
                    Map<String, String> headers = request.getRequestHeaders();
                    if (headers.containsKey("Referer")) {
                        BrowserFragment.this.referer = headers.get("Referer");
                    }

                    return super.shouldInterceptRequest(webView, request);
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    super.onReceivedSslError(webView, sslErrorHandler, sslError);
                }

            });
        }

        // Each of the four chooser hooks stores its callback in the matching field and opens the
        // same image picker. The result returns through onActivityResult.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                setFilePathCallback(BrowserFragment.this, filePathCallback);
                launchImagePicker(BrowserFragment.this);
                // Returning true tells the web view the chooser is handled and that
                // filePathCallback will be answered.
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                setUploadMessage(BrowserFragment.this, valueCallback);
                launchImagePicker(BrowserFragment.this);
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                setUploadMessage(BrowserFragment.this, valueCallback);
                launchImagePicker(BrowserFragment.this);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                setUploadMessage(BrowserFragment.this, valueCallback);
                launchImagePicker(BrowserFragment.this);
            }
        });

        registerJsInterfaces();
    }

    //region Lifecycle

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Picker results go to filePathCallback first, through handleFileChooserResult. Otherwise
        // uploadMessage receives the single data URI, or null on cancel or a missing intent, and
        // is then cleared. With no pending callback, the result is ignored.
        if (requestCode == REQUEST_PICK_IMAGE) {
            if (uploadMessage == null && filePathCallback == null)
                return;

            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            if (filePathCallback != null)
                handleFileChooserResult(requestCode, resultCode, intent);
            else {
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }
            }
        } else if (requestCode == 17) {
            // Request code 17 reruns the check with the params stored by the last
            // attachDialogModel call.
            attachDialogModel(dialogModel);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity. The reference is kept for the
        // fragment's lifetime.
        this.activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the same keys that readArguments reads. The config is serialized again with Gson,
        // and only when present.
        outState.putString("ext_webView_from_url", fromUrl);
        if (pageConfig != null)
            outState.putString("ext_webView_pageconfig", new Gson().toJson(pageConfig));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters here. The bridges and uiHandler must exist before bindViews, which
        // registers the JS interfaces and can trigger setLoadingVisibility. applyPageConfig needs
        // the bound toolbar, the receivers need webView and jsBridge, and loading comes last.
        jsBridge = new JsBridge(BrowserFragment.this);
        videoAdController = new VideoAdController(BrowserFragment.this);
        videoAdController.setHost(this);
        uiHandler = new LockedHandler();

        View view = inflateLayout(inflater);
        bindViews(view);
        applyPageConfig(pageConfig);

        if (savedInstanceState != null) {
            // When the fragment is restored from saved state and no token exists, the host
            // activity is finished, but the rest of setup still runs.
            if (AdSdkManager.getInstance().getToken2() == null)
                activity.finish();
        }

        registerReceivers();
        registerNotifications();

        initLoginAndLoad();
        return view;
    }

    @Override
    public void onDestroy() {
        // Tears down what onCreateView set up: the observers, both receivers, then the web view.
        // Each step is skipped if its object was never created.
        releaseObservers();
        if (downloadReceiver != null)
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        if (wxShareReceiver != null)
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareReceiver);
        if (webView != null)
            webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a fragment that dismissDialog has made visible pauses and resumes its web view.
        if (visible) {
            if (webView != null)
                webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (visible) {
            if (webView != null)
                webView.onResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    //endregion

    //region HostCallback

    @Override
    public Activity getActivity2() {
        return activity;
    }

    @Override
    public void navigate(String handler, int status) {
        // For example, handler "cb" with status 1 gives javascript:cb('1'), which is loaded on the
        // UI thread.
        String script = "javascript:" + handler + "('" + status + "')";
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(script);
            }
        });
    }

    @Override
    public void showDialog(String tag, String status) {
        AdJsBridge.notifyVideoAdClose(webView, tag, status);
    }

    @Override
    public void dismissDialog() {
        // The body runs only on the first call. It sets visible and, if onPageShow has already run
        // at least once, calls the page's onShow() on the UI thread.
        if (!visible) {
            visible = true;
            if (resumeCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webViewOf(BrowserFragment.this).loadUrl("javascript:onShow()");
                    }
                });
            }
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

    public void onPageHide() {
        if (webView != null)
            webView.loadUrl("javascript:QFQ.onHide()");
    }

    public void onPageShow() {
        // The count is incremented before the test, so the test passes here and only visible
        // decides whether onShow() runs.
        resumeCount++;
        if (webView != null) {
            if (visible && resumeCount > 0) {
                webView.loadUrl("javascript:onShow()");
            }
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onError2(int op, String model) {
        // Parses model, starts a pull dialog activity, then schedules a video ad. op 2 uses
        // AdSimpleInfo and PullVideoDialog2Activity; op 1 uses AppConfig and
        // PullVideoDialog1Activity. Other ops, or an empty model, do nothing. Any exception,
        // including a JSON parse error, is swallowed and stops the remaining steps.
        try {
            if (op == 2 && !AppUtils.isEmptyString(model)) {
                JSONObject jsonObject = new JSONObject(model);

                AdSimpleInfo data = new AdSimpleInfo();
                data.jsonToObject(jsonObject);

                if (!AppUtils.isEmptyString(model)) {
                    Intent intent = new Intent();
                    intent.putExtra("ext_pull_video_dialog_2_model", data);
                    intent.setClass(getActivity(), PullVideoDialog2Activity.class);
                    startActivity(intent);
                }

                // The delay is adConfig.time scaled to milliseconds and truncated to long, so a
                // time of 3 gives 3000 ms. The ad controller is looked up when the task runs.
                uiHandler.postDelayed2(new Runnable() {
                    @Override
                    public void run() {
                        VideoAdController videoAdController = getAdController(BrowserFragment.this);
                        videoAdController.showVideoAdWithType(data.adConfig.adType, data.adConfig.adCode, null);
                    }
                }, (long) (data.adConfig.time * 1000));
            } else if (op == 1) {
                if (!AppUtils.isEmptyString(model)) {
                    JSONObject jsonObject = new JSONObject(model);

                    AppConfig data = new AppConfig();
                    data.jsonToObject(jsonObject);

                    if (!AppUtils.isEmptyString(model)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_model", data);
                        intent.setClass(getActivity(), PullVideoDialog1Activity.class);
                        startActivity(intent);
                    }

                    uiHandler.postDelayed2(new Runnable() {
                        @Override
                        public void run() {
                            VideoAdController videoAdController = getAdController(BrowserFragment.this);
                            videoAdController.showVideoAdWithType(data.adConfig.adType, data.adConfig.adCode, null);
                        }
                    }, (long) (data.adConfig.time * 1000));
                }
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Stores params so a later result with request code 17 can repeat the check, then runs
     * UsageAccessUtil.checkAppRunning with this fragment as host.
     */
    public void attachDialogModel(ReportParams params) {
        this.dialogModel = params;
        UsageAccessUtil.checkAppRunning(params, this);
    }

    @Override
    public Activity getActivity3() {
        return activity;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return swipeRefreshLayout;
    }

    //endregion

    public void applyPageConfig(PageUiConfig pageUiConfig) {
        // A null config leaves the default layout untouched. Any exception below is printed and
        // stops the remaining steps.
        if (pageUiConfig == null)
            return;

        try {

            // applyStatusBar reads the pageConfig field, not this parameter. In onCreateView the
            // two are the same object.
            applyStatusBar();

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbar.getLayoutParams();

            int paddingTop = 0;

            // The top margin keeps the toolbar below the status bar. In full screen it is the
            // status bar height; otherwise it is the value AdUtils.getWindowFlags returns.
            if (AdUtils.isFullScreen(activity)) {
                paddingTop = AdUtils.getStatusBarHeight(activity);
            } else {
                paddingTop = AdUtils.getWindowFlags(activity);
            }

            layoutParams.topMargin = paddingTop;
            toolbar.setLayoutParams(layoutParams);


            //region BUTTONS
            if (pageUiConfig.getButtonInfo() != null) {
                //region 刷新按钮
                if (pageUiConfig.getButtonInfo().isHasRefresh())
                    refreshView.setVisibility(View.VISIBLE);
                else
                    refreshView.setVisibility(View.GONE);
                //endregion

                //region 下拉刷新事件
                if (swipeRefreshLayout == null)
                    return;

                // With pull-to-refresh on, a pull asks the page to refresh itself through
                // QFQ.pullToRefreshWeb() instead of reloading natively. A null swipeRefreshLayout
                // has already returned above, skipping this step.
                if (pageUiConfig.getButtonInfo().hasPullToRefresh()) {
                    webView.setSwipeRefreshLayout(swipeRefreshLayout, true);

                    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            webViewOf(BrowserFragment.this).loadUrl("javascript:QFQ.pullToRefreshWeb()");
                        }
                    });
                } else {
                    webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                }
                //endregion
            }
            //endregion
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void applyStatusBar() {
        if (pageConfig == null || pageConfig.getStatusbar() == null)
            return;

        // Applies the status bar style using the config's dark flag.
        AppUtils.setStatusBar(getActivity(), true, null, pageConfig.getStatusbar().isDark());
    }

    public com.tencent.smtt.sdk.WebView getWebView() {
        return webView;
    }

    // 注册JS接口
    public void registerJsInterfaces() {
        // These names match the scripts native code sends: "QFQ" for QFQ.* calls and "QFQ2019" for
        // QFQ2019.*. They are registered from bindViews, before the first loadUrl.
        webView.addJavascriptInterface(videoAdController, "QFQ");
        webView.addJavascriptInterface(jsBridge, "QFQ2019");
    }

    /**
     * Switches to a new URL and config. An empty input shows a toast and returns. A config that
     * Gson parses to null also toasts and returns, but leaves pageConfig null. Otherwise it resets
     * the resume counter and the loaded flag, persists the URL for resolveUrl, and loads fromUrl,
     * since pageConfig is now set. The notification observers keep their original pageKey.
     */
    public void reloadWithConfig(String url, String model) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(model)) {
            Toast.makeText(getContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
            return;
        }

        Gson gson = new Gson();
        pageConfig = gson.fromJson(model, PageUiConfig.class);

        if (pageConfig == null) {
            Toast.makeText(getContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
            return;
        }

        resumeCount = 0;
        fromUrl = url;
        MMKV.defaultMMKV().encode(FROM_URL_KEY, fromUrl);

        loaded = false;

        loadPage();
    }

    // region Static Methods

    public static String getReferer(BrowserFragment fragment) {
        // These static helpers expose private fields and methods to any caller holding a fragment
        // reference. The anonymous listeners and clients above use them.
        return fragment.referer;
    }

    /**
     * Stores the value and returns it unchanged.
     */
    public static String setReferer(BrowserFragment fragment, String url) {
        fragment.referer = url;
        return url;
    }

    public static void applyLoadingVisibility(BrowserFragment fragment, int visibility) {
        fragment.setLoadingVisibility(visibility);
    }

    public static TencentWebView webViewOf(BrowserFragment fragment) {
        return fragment.webView;
    }

    public static VideoAdController getAdController(BrowserFragment fragment) {
        return fragment.videoAdController;
    }

    public static SwipeRefreshLayout getSwipeLayoutOf(BrowserFragment fragment) {
        return fragment.swipeRefreshLayout;
    }

    /**
     * Takes a raw ValueCallback, so a callback of any element type is accepted.
     */
    public static ValueCallback setUploadMessage(BrowserFragment fragment, ValueCallback valueCallback) {
        fragment.uploadMessage = valueCallback;
        return valueCallback;
    }

    public static ValueCallback setFilePathCallback(BrowserFragment fragment, ValueCallback valueCallback) {
        fragment.filePathCallback = valueCallback;
        return valueCallback;
    }

    public static Activity getActivityRef(BrowserFragment fragment) {
        return fragment.activity;
    }

    public static String getFromUrl(BrowserFragment fragment) {
        return fragment.fromUrl;
    }

    public static void triggerLoadPage(BrowserFragment fragment) {
        fragment.loadPage();
    }

    public static void launchImagePicker(BrowserFragment fragment) {
        fragment.openImagePicker();
    }

    //endregion

}
