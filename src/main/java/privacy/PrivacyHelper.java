package privacy;

import vch.qqf.common.QfqCommonCallback;

/**
 * Static holder only; nothing here uses the callback passed in.
 */
public final class PrivacyHelper {
    // Default implementation of onPrivacyConfirm: does nothing.
    public static void $default$onPrivacyConfirm(QfqCommonCallback qfqCommonCallback) {
    }
}
