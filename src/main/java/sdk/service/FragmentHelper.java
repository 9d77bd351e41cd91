/*
 * getClassName returns SdkInfoService's qualified name regardless of its argument; computeLabel
 * has an empty body.
 */
package sdk.service;

public final class FragmentHelper {

    public static String getClassName(SdkInfoService svc) {
        return SdkInfoService.class.getName();
    }

    public static void computeLabel(String id, String key, boolean ready, float weight) {
    }
}
