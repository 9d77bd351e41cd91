package app.page.ad;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import app.page.ad.base.BaseOrientationActivity;

/**
 * The notice page that AdSdkManager opens when the server answers "Home/AppOffNoticeWeb" with a
 * notice: the web page "url". With "forceClose" the notice cannot be left for the app: going back
 * closes the app (the "EXIT_APP" broadcast the home page listens to, as UpdateDialog sends it).
 */
public class AnnouncementActivity extends BaseOrientationActivity {

    private boolean forceClose;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        forceClose = getIntent().getBooleanExtra("forceClose", false);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (forceClose) {
            sendBroadcast(new Intent("EXIT_APP"));
        }
        finish();
    }
}
