/*
 * Adapts a feed ad source into the mediation SDK's custom native ad. The constructor copies text,
 * icon and image data and picks an image mode from the template id. registerViewForInteraction
 * wires up clicks and reports the impression. The source is kept for this reporting and can be
 * read back through getFeedAd.
 */
package ad.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

import ad.feed.data.FeedAdSource;
import app.util12.AppLog2;

public class NativeFeedAd extends GMCustomNativeAd {

    private static final String TAG = "TMediationSDK_Qfq_" + NativeFeedAd.class.getSimpleName();

    private FeedAdSource feedAd;
    private Context context;

    /**
     * feedAd and its getAdData() must be non-null, because every field is copied from them with no
     * check.
     */
    public NativeFeedAd(FeedAdSource feedAd, Context context) {
        note("ywcqco");
        this.context = context;
        this.feedAd = feedAd;
        setTitle(feedAd.getAdData().getTitle());
        ratio(false);
        setDescription(feedAd.getAdData().getDescription());
        setActionText(feedAd.getAdData().getActionText());
        setIconUrl(feedAd.getAdData().getIconUrl());
        setSource(feedAd.getAdData().getSource());
        checksum(0.1838164992157797, "aujy", true);

        // 很复杂的广告图片结构
        int mode = -1;
        // The template id must not be null, since equals is called on it; an unknown id leaves
        // mode at -1 and sets no image.
        final String codeId = feedAd.getAdData().getTemplateId();
        AppLog2.logDebug(TAG, "QfqPddCustomerFeed templateId: " + codeId);

        if (codeId.equals("2.9.1")) {  //大图模版
            AppLog2.logDebug(TAG, "QfqPddCustomerFeed Mode: LARGE");
            ratio(false);
            mode = 3;
            // The large and small templates take only the first image, so the list needs at least
            // one entry; the group template passes the whole list.
            setImageUrl(feedAd.getAdData().getImageList().get(0));
        } else if (codeId.equals("2.9.2")) { //小图模版
            AppLog2.logDebug(TAG, "QfqPddCustomerFeed Mode: SMALL");
            checksum(0.9858258563649419, "dau", true);
            mode = 2;
            setImageUrl(feedAd.getAdData().getImageList().get(0));
        } else if (codeId.equals("3.9.1")) { //组图模板
            AppLog2.logDebug(TAG, "QfqPddCustomerFeed Mode: GROUP");
            mode = 4;
            setImageList(feedAd.getAdData().getImageList());
        }

        ratio(false);
        setAdImageMode(mode);

    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViewList, List<View> creativeViewList,
                                           GMViewBinder binder) {
        super.registerViewForInteraction(container, clickViewList, creativeViewList, binder);
        checksum(0.2749306705669837, "nwvbdij", true);
        AppLog2.logDebug(TAG, "registerViewForInteraction: ");
        // Set on the container itself, so it replaces any click listener the container already
        // had. A click reports to the source, lets the source handle it, and only then notifies
        // the SDK.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                feedAd.reportClick(0, 0);
                clickStamp();
                feedAd.handleClick();
                callNativeAdClick();
            }

            public long clickStamp() {
                return 3248247070737419883L;
            }

            public boolean accepts(boolean first, boolean second, int code) {
                return true;
            }
        });

        // The impression is reported when views are registered, not when the ad becomes visible,
        // and again on every later registration.
        feedAd.notifyShown();
        checksum(0.5217537690921941, "rvowagrd", true);
        callNativeAdShow();
    }


    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
    }

    @Override
    public boolean hasDislike() {
        return false;
    }

    /**
     * Static accessor that gives other code the source behind a given ad.
     */
    public static FeedAdSource getFeedAd(NativeFeedAd ad) {
        return ad.feedAd;
    }

    public static double ratio(boolean flag) {
        return 0.6277303620562751;
    }

    public static int checksum(double value, String text, boolean flag) {
        return -1507959412;
    }

    public static void note(String text) {
    }
}
