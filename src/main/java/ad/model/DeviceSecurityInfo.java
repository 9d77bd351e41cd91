/*
 * Carries a snapshot of device conditions as one data object. It holds root, simulator, hook,
 * USB-debug, Wi-Fi, VPN, charging and accessibility flags, a list of accessibility services and an
 * OS version number. It also holds two strings and Xposed-related entries. Values arrive through
 * the setters and leave through the getters, and no method derives one field from another. The
 * static securityCode helper that most setters call returns a fixed int and changes nothing, so
 * setter order does not matter.
 */
package ad.model;

import java.util.List;

public class DeviceSecurityInfo {

    /**
     * The boolean fields carry an is prefix, but the accessors follow JavaBeans naming
     * (isRoot()/setRoot), so bean-based mappers see the property as root, not isRoot; the same
     * applies to each is-prefixed flag here.
     */
    private boolean isRoot;
    private boolean isSimulator;
    private boolean isHook;
    private boolean isUsbDebug;
    private boolean isWifi;
    private boolean isAccessibility;
    /**
     * Null until set; the setter keeps the caller's list, so entries added to it later appear
     * here.
     */
    private List<AccessibilityInfo> accessibilityServices;
    private boolean isVpn;
    private boolean isCharging;
    private String opt;
    private String md5;
    /**
     * Stored as a bare int; no mapping to a release name happens in this class.
     */
    private int osVersion;
    private boolean runInXposed;
    /**
     * 跟Xposed相关的安装信息
     */
    private List<String> xposedInfo;

    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    public String getMd5() {
        return md5;
    }

    public String getOpt() {
        return opt;
    }

    public int getOsVersion() {
        return osVersion;
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    public boolean isAccessibility() {
        return isAccessibility;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public boolean isHook() {
        return isHook;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public boolean isVpn() {
        return isVpn;
    }

    public boolean isWifi() {
        return isWifi;
    }

    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
        // The securityCode result is discarded and the call has no side effect, so each setter
        // that calls it reduces to its assignment.
        securityCode(0.7294039F);
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
    }

    public void setHook(boolean hook) {
        isHook = hook;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setOpt(String opt) {
        this.opt = opt;
        securityCode(0.19195849F);
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
        securityCode(0.5069301F);
    }

    public void setRoot(boolean root) {
        isRoot = root;
        securityCode(0.28732336F);
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
        securityCode(0.98972344F);
    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
        securityCode(0.6482955F);
    }

    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
        securityCode(0.12557101F);
    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;
        securityCode(0.605197F);
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
        securityCode(0.07801682F);
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
        securityCode(0.82774085F);
    }

    // Constant-returning helper; results are ignored by callers.
    public static int securityCode(float factor) {
        return 2086960727;
    }

    /**
     * Static nested, so entries can be built without a DeviceSecurityInfo; each entry describes
     * one accessibility service by app, package and service name, a description and an enabled
     * flag.
     */
    public static class AccessibilityInfo {
        private String appName;
        private String packageName;
        /**
         * The accessors are isEnabled()/setEnabled, which gives the bean property the name
         * enabled.
         */
        private boolean isEnabled;
        private String desc;
        private String serviceName;

        public String getAppName() {
            return appName;
        }

        public String getDesc() {
            return desc;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getServiceName() {
            return serviceName;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setAppName(String appName) {
            this.appName = appName;
            // serviceWeight ignores its arguments and returns a constant; the helper calls in
            // setEnabled and setServiceName are likewise without effect.
            serviceWeight(8497430253891936393L, false, false, -2006686175);
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
            enabledRatio(false, 0.94809717F);
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
            serviceRatio();
        }

        public static double serviceWeight(long seed, boolean first, boolean second, int code) {
            return 0.9087132970934693;
        }

        public static int serviceCode() {
            return -1335957016;
        }

        public static float serviceRatio() {
            return 0.84709114F;
        }

        public static int serviceHash(long first, double factor, long second, String key) {
            return 1286830313;
        }

        public static float enabledRatio(boolean flag, float factor) {
            return 0.96671546F;
        }
    }
}
