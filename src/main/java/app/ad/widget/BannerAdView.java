package app.ad.widget;

import android.app.Activity;

import ad.core.BannerLoader;
import ad.loader.AdLoader;
import app.ad.config.FloatAdInfo;

/**
 * Banner ad placed by a web page at the position its FloatAdInfo gives.
 */
public class BannerAdView extends FloatAdLayout {
    private BannerLoader.BannerListener listener;

    public BannerAdView(Activity activity, FloatAdInfo info) {
        super(activity, info);
    }

    public void setListen(BannerLoader.BannerListener listener) {
        this.listener = listener;
    }

    @Override
    protected void loadAd() {
        AdLoader.loadBannerAd(activity, info.adCode, this, listener);
    }
}
