// Stand-in for the Kuaishou (KwAd) ad SDK (not served by any registry): SDK entry point. Init always succeeds.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static SdkConfig config;

    public static boolean init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        return true;
    }
}
