// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served by any registry): an error a custom (app-written) ad reports.
package com.bytedance.msdk.api.v2.ad.custom;

public class GMCustomAdError {
    public GMCustomAdError(int code, String message) {
    }
}
