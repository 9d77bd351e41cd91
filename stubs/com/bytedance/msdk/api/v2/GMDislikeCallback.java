// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served by any registry): the dislike dialog's callback.
package com.bytedance.msdk.api.v2;

public interface GMDislikeCallback {
    void onSelected(int position, String value);

    void onShow();

    void onCancel();

    void onRefuse();
}
