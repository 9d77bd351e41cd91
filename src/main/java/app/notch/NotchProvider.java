/*
 * Vendor-specific contract: report whether a notch exists for a context, and its height.
 */
package app.notch;

import android.content.Context;

public interface NotchProvider {
    boolean hasNotch(Context context);
    int getNotchHeight(Context context);
}
