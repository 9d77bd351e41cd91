// Stand-in for the device-security (risk) SDK net.security.device.api (not served by any registry):
// there is no security service, so init only makes a token for this device session and reports success.
package net.security.device.api;

import android.content.Context;

import java.util.UUID;

public class SecurityDevice {
    /** The status onInitFinish reports when init succeeded. */
    public static final int SUCCESS = 10000;
    private static final SecurityDevice instance = new SecurityDevice();
    private SecurityToken token;

    public static SecurityDevice getInstance() {
        return instance;
    }

    public void init(Context context, String appKey, SecurityInitListener listener) {
        this.token = new SecurityToken(UUID.randomUUID().toString());
        listener.onInitFinish(SUCCESS);
    }

    /** Null until init has run. */
    public SecurityToken getDeviceToken() {
        return token;
    }
}
