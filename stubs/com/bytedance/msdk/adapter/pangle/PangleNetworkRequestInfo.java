// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served by any registry): the fallback (Pangle) slot a splash load may name.
package com.bytedance.msdk.adapter.pangle;

public class PangleNetworkRequestInfo {
    public PangleNetworkRequestInfo(String appId, String adUnitId) {
    }
}
