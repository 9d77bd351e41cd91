// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served by any registry): load callbacks of the older (v1) full-screen video ad.
package com.bytedance.msdk.api.fullVideo;

import com.bytedance.msdk.api.AdError;

public interface TTFullVideoAdLoadCallback {
    void onFullVideoAdLoad();

    void onFullVideoCached();

    void onFullVideoLoadFail(AdError adError);
}
