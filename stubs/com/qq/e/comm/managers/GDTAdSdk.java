// Stand-in for the Tencent GDT (Youlianghui) ad SDK (not served by any registry): SDK entry point. Init always succeeds.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    private static String appId;

    public static void init(Context context, String id) {
        appId = id;
    }
}
