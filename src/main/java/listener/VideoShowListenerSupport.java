package listener;

import ads.nativeview.VideoShowListener;

/**
 * The shared default of VideoShowListener.onVideoSkip (compiled out of the interface): a show
 * listener needs nothing done when a video is skipped; the response that follows tells the result.
 */
public final class VideoShowListenerSupport {

    private VideoShowListenerSupport() {
    }

    public static void onVideoSkip(VideoShowListener listener) {
    }
}
