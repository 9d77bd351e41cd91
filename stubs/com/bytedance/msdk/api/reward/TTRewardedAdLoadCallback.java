// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served by any registry): load callbacks of the older (v1) rewarded ad.
package com.bytedance.msdk.api.reward;

import com.bytedance.msdk.api.AdError;

public interface TTRewardedAdLoadCallback {
    void onRewardVideoAdLoad();

    void onRewardVideoCached();

    void onRewardVideoLoadFail(AdError adError);
}
