// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served by any registry): user segment data of the init configuration.
package com.bytedance.msdk.api.v2;

import java.util.Map;

public class GMConfigUserInfoForSegment {
    public void setUserId(String userId) {
    }

    public void setChannel(String channel) {
    }

    public void setCustomInfos(Map<String, String> customInfos) {
    }
}
