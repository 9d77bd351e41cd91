// Stand-in for the TopOn (AnyThink, channel "top_un") SDK (not served by any registry): the container a native ad renders into.
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }

    /** Spelled as the SDK spells it. */
    public void destory() {
        removeAllViews();
    }
}
