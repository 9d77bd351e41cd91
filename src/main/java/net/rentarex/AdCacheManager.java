package net.rentarex;

import android.content.Context;
import android.os.Handler;

import request.StringUtils;

/**
 * Builds the request queue of the ad API client; results are delivered on the main thread.
 */
public final class AdCacheManager {

    private AdCacheManager() {
    }

    public static StringUtils create(Context context) {
        return new StringUtils(new Handler(context.getMainLooper()));
    }
}
