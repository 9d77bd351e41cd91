/*
 * Adapts a Baidu express (template-rendered) ad to the mediation SDK's custom native ad. The
 * constructor wires Baidu's dislike and interaction listeners so each Baidu event is forwarded to
 * the matching callNative* method. The mediation SDK then calls render, which sizes Baidu's view
 * before asking Baidu to draw it, and getExpressView, which hands out that same view.
 */
package ads.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

import java.util.ArrayList;
import java.util.List;

import app.util12.DisplayUtils;

public class BaiduExpressAd extends GMCustomNativeAd {
    /**
     * Order matters: the position of a reason in this list is the index reported with a dislike
     * selection.
     */
    private final static List<String> DISLIKE_REASONS = new ArrayList<String>() {
        {
            add("不感兴趣");
            add("内容质量差");
            add("推荐重复");
            add("低俗色情");

            add("违法违规");
            add("虚假欺诈");
            add("诱导点击");
            add("疑似抄袭");
        }
    };

    private final ExpressResponse response;

    public BaiduExpressAd(ExpressResponse response) {
        this.response = response;
        response.setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {
            @Override
            public void onDislikeItemClick(String reason) {
                // indexOf maps the chosen text back to its list position, so the third entry gives
                // 2, and text not in the list gives -1.
                callNativeDislikeSelected(DISLIKE_REASONS.indexOf(reason), reason);
            }

            @Override
            public void onDislikeWindowClose() {
                callNativeDislikeCancel();
            }

            @Override
            public void onDislikeWindowShow() {
                callNativeDislikeShow();
            }
        });
        response.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
            @Override
            public void onAdClick() {
                callNativeAdClick();
            }

            @Override
            public void onAdExposed() {

            }

            @Override
            public void onAdRenderFail(View view, String s, int i) {
                callNativeRenderFail(view, s, i);
            }

            @Override
            public void onAdRenderSuccess(View view, float w, float h) {
                // A successful Baidu render is reported to the mediation side as an ad show, not
                // as a render success.
                callNativeAdShow();
            }

            @Override
            public void onAdUnionClick() {

            }
        });
    }

    public static List getDislikeReasons() {
        return DISLIKE_REASONS;
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public View getExpressView() {
        // Falls back to the base class view only when no response is held.
        return null != response ? response.getExpressAdView() : super.getExpressView();
    }

    public static float getRatio() {
        // Returns a constant.
        return 0.21573055F;
    }

    public static long computeKey(int code, double factor) {
        // Returns a constant; neither argument is read.
        return -4874626960827267102L;
    }

    public static boolean isPending(int code, double factor) {
        // Always false; the arguments are not read.
        return false;
    }

    @Override
    public void render() {
        super.render();

        try {
            View view = response.getExpressAdView();
            // The width is the screen width minus the pixel size of 76 dp, and the height is 0.8
            // of that width. For example, a 1080 px screen where 76 dp is 228 px gives 852 by
            // (int) 681.6 = 681.
            int expectedWidth = DisplayUtils.getScreenWidth(view.getContext()) - DisplayUtils.dpToPx(view.getContext(), 76.0F);
            view.setVisibility(View.VISIBLE);
            view.setLayoutParams(new ViewGroup.LayoutParams(expectedWidth, (int) (expectedWidth * 0.8)));

            response.render();
        } catch (Exception e) {
            // render success is reported even when rendering fails
        }

        callNativeRenderSuccess(0, 0);
    }
}
