// Stand-in for the device-security (risk) SDK net.security.device.api (not served by any registry):
// told when SecurityDevice.init has finished.
package net.security.device.api;

public interface SecurityInitListener {
    void onInitFinish(int status);
}
