/*
 * Holds the context of one rewarded video request and hands it back with the ad outcome. The
 * constructor captures owner, activity, slot, view, tag, reward and request code. onResponse
 * passes them unchanged to Owner.onRewardResponse with the result flag and message, so the owner
 * can tell which request finished.
 */
package app.reward;

import android.app.Activity;

import ads.nativeview.LogUtils;
import ads.nativeview.VideoAdListener;
import app.model2.DataHolder;

/**
 * Video ad listener that forwards the response to its owner.
 */
public final class RewardAdListener implements VideoAdListener {

    /**
     * Gets the response with the request it answers.
     */
    public interface Owner {
        void onRewardResponse(Activity activity, String slotId, DataHolder view, String tag, String reward, int requestCode,
                              boolean result, String message);
    }

    public final Owner owner;
    public final DataHolder view;
    public final Activity activity;
    public final String slotId;
    public final int requestCode;
    public final String extra;
    public final String tag;

    public RewardAdListener(Owner host, Activity activity, String slotId, DataHolder view, String tag, String reward, int requestCode) {
        this.owner = host;
        this.activity = activity;
        this.slotId = slotId;
        this.view = view;
        this.tag = tag;
        // The reward argument is kept as extra and returned in the reward position.
        this.extra = reward;
        this.requestCode = requestCode;
    }

    @Override
    public final void onResponse(boolean result, String message) {
        owner.onRewardResponse(activity, slotId, view, tag, extra, requestCode, result, message);
    }

    @Override
    public void onVideoSkip() {
        // A skip only passes this listener to LogUtils.registerListener; the owner is not
        // notified.
        LogUtils.registerListener(this);
    }
}
