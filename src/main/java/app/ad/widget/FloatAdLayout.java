package app.ad.widget;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ad.config.FloatAdInfo;

/**
 * Ad container that a web page places over itself (loadAdvertViewInPos): posX, posY and margin
 * are in dp from the top left of the page's root view; the ad spans the width left between the
 * margins. The ad is loaded once the view is attached.
 */
public abstract class FloatAdLayout extends FrameLayout {
    protected final Activity activity;
    protected final FloatAdInfo info;
    private boolean loaded;

    public FloatAdLayout(Activity activity, FloatAdInfo info) {
        super(activity);
        this.activity = activity;
        this.info = info;
        float density = getResources().getDisplayMetrics().density;
        MarginLayoutParams params = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = Math.round((info.posX + info.margin) * density);
        params.rightMargin = Math.round(info.margin * density);
        params.topMargin = Math.round(info.posY * density);
        setLayoutParams(params);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!loaded) {
            loaded = true;
            loadAd();
        }
    }

    protected abstract void loadAd();
}
