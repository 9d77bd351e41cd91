// Stand-in for the Xunmeng (Pinduoduo "amiibo") feed ad SDK (not served by any registry): the template feed ad view.
// The two methods keep the names the app calls: ཛྷ() renders the ad as a view saying "Ad", ഥ() destroys it.
package com.xunmeng.amiibo.feedsAD.template.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class FeedsBaseADView extends FrameLayout {
    public FeedsBaseADView(Context context) {
        super(context);
    }

    /** Renders the ad. */
    public void ཛྷ() {
        TextView text = new TextView(getContext());
        text.setText("Ad");
        removeAllViews();
        addView(text);
    }

    /** Destroys the ad. */
    public void ഥ() {
        removeAllViews();
    }
}
