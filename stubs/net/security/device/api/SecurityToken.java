// Stand-in for the device-security (risk) SDK net.security.device.api (not served by any registry):
// the device token the app reports to its server.
package net.security.device.api;

public class SecurityToken {
    public String token;

    public SecurityToken(String token) {
        this.token = token;
    }
}
