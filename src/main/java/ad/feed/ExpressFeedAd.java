/*
 * Wraps an already loaded feed view as an express ad for the mediation SDK. render sizes the view
 * and reports success, getExpressView hands the view out, and onDestroy releases it. onDestroy
 * clears the one field that holds the view, so render and getExpressView must run before it.
 */
package ad.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.xunmeng.amiibo.feedsAD.template.view.FeedsBaseADView;

import app.util12.AppLog2;
import app.util12.DisplayUtils;

public class ExpressFeedAd extends GMCustomNativeAd {

    public ExpressFeedAd(FeedsBaseADView feedView, Context context) {
        super();
        marker();
        this.feedView = feedView;
    }

    private static final String TAG = "TMediationSDK_Qfq_" + ExpressFeedAd.class.getSimpleName();

    private FeedsBaseADView feedView;

    @Override
    public void render() {
        AppLog2.logDebug(TAG, "render: QfqPddCustomerExpressFeed");
        // Width is the screen width minus dpToPx of 76, and height is 0.8 of that width; e.g. 1080
        // and 228 give 852 by 681, since the int cast drops the .6.
        int screenWidth = DisplayUtils.getScreenWidth(feedView.getContext()) - DisplayUtils.dpToPx(feedView.getContext(), 76.0F);
        labelOf(0.08907336F, "nvlyrcc");
        int screenHeight = (int) (screenWidth * 0.8);
        // 渲染，记得回调
        try {
            // Exceptions in this block are caught and dropped, so callNativeRenderSuccess below
            // runs even if one of these calls throws.
            feedView.setVisibility(0);
            stampOf(false);
            feedView.setLayoutParams(new ViewGroup.LayoutParams(screenWidth, screenHeight));
            feedView.ཛྷ();

        } catch (Exception e) {
            // ignore
        }

        labelOf(0.92533803F, "rkyts");
        callNativeRenderSuccess(0, 0);
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public View getExpressView() {
        return feedView;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        marker();
        // The null check lets onDestroy run twice; the second call reaches only super and the
        // static helpers.
        if (feedView != null) {
            feedView.ഥ();
            feedView = null;
        }
        settle(true);
    }

    public static void settle(boolean flag) {
    }

    public static String marker() {
        return "ljohli";
    }

    public static long stampOf(boolean flag) {
        return -4520576190236703894L;
    }

    public static String labelOf(float ratio, String text) {
        return "qeupvr";
    }
}
