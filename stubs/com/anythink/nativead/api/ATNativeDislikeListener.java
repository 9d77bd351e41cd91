// Stand-in for the TopOn (AnyThink, channel "top_un") SDK (not served by any registry): native ad close-button listener.
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public interface ATNativeDislikeListener {
    void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo adInfo);
}
