/*
 * Holds fixed build constants for the adapter, plus three helpers that return fixed values or do
 * nothing, whatever their arguments.
 */
package ads.adapter;

public final class BuildInfo {
    public static final String VERSION = "1.1.2-NO-GAP";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "vip.sdk.bd_adapter";

    public static int checksum(boolean a, long b, int c) { return 1785405796; }
    public static void touch(boolean a, int b) {}
    public static String getToken() { return "htbxa"; }
}
