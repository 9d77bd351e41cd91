/*
 * Provides the same behaviour as SwipeWebView, built on the Tencent X5 WebView classes. It
 * configures settings, routes downloads to FileDownloader, limits pull-to-refresh to the page top
 * and loads URLs for SpanTextListener. It also fills the NetErrorView when the original URL fails.
 * Unlike SwipeWebView it keeps no Activity, so any Context can create it.
 */
package app.ui.corner;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import app.R;

import app.span.SpanTextListener;

import app.util12.FileDownloader;
import app.util12.NetworkUtils;

/**使用腾讯的X5浏览器
 */
public class TencentWebView extends WebView implements SpanTextListener {
    private SwipeRefreshLayout swipeLayout;
    private boolean refreshAtTop;
    public NetErrorView errorView;

    public TencentWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureSettings();
    }

    private void configureSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);

        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(-1);

        settings.setMixedContentMode(1);
        settings.setBlockNetworkImage(false);
        bindDownloadListener();
    }

    private void bindDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String s1, String s2, String s3, long l) {
                // Only the URL is forwarded to FileDownloader; the other download details are
                // dropped.
                FileDownloader.downloadFile(getContext(), url);
            }
        });
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (swipeLayout == null)
            return;
        // Pull-to-refresh is enabled only at scroll position 0, and only if the caller asked for
        // it.
        swipeLayout.setEnabled(getScrollY() == 0 && refreshAtTop);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean refreshAtTop) {
        // Until this is called, onScrollChanged returns early and the refresh layout is not
        // managed at all.
        swipeLayout = swipeRefreshLayout;
        this.refreshAtTop = refreshAtTop;
        swipeLayout.setEnabled(refreshAtTop);
    }

    @Override
    public void onPrefix(String prefix) {
        // Posting runs the load on the view's UI thread, so onPrefix may be called from another
        // thread. loadScript loads directly.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(prefix);
            }
        });
    }

    @Override
    public void loadScript(String url) {
        loadUrl(url);
    }

    public void onLoadError(Context context, int errorCode, String url) {
        // Failures of URLs other than the page's original URL return here without touching the
        // error view.
        if (!TextUtils.equals(url, getOriginalUrl())) {
            return;
        }

        // An offline device is reported whatever errorCode says; errorView must already be
        // assigned or this throws NullPointerException.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText("您的手机网络不太顺畅哦~");
        } else if (errorCode == -4 || errorCode == -8
                || errorCode == -6 || errorCode == -7) {
            // 认证、超时、连接、IO 错误
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
            errorView.errorTitle.setText("数据加载失败了~");
        }
    }

    /**
     * This constructor applies the same settings and download listener as the two-argument one.
     */
    public TencentWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configureSettings();

    }
}
