// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served by any registry): the dislike dialog of a native ad (the stand-in's ads offer none, so it shows nothing).
package com.bytedance.msdk.api.v2;

public class GMAdDislike {
    public void showDislikeDialog() {
    }

    public void setDislikeCallback(GMDislikeCallback callback) {
    }
}
