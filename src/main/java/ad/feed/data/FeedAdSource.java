package ad.feed.data;

import java.util.List;

/**
 * A PDD feed ad as the custom GroMore adapter (ad.feed.NativeFeedAd) reads it: its texts and
 * images, and the events it is told of.
 */
public interface FeedAdSource {

    AdData getAdData();

    /** A click at the given point of the ad view. */
    void reportClick(int x, int y);

    /** Opens what the ad links to. */
    void handleClick();

    void notifyShown();

    interface AdData {
        String getTitle();

        String getDescription();

        String getActionText();

        String getIconUrl();

        String getSource();

        /** "2.9.1" large image, "2.9.2" small image, "3.9.1" image group. */
        String getTemplateId();

        List<String> getImageList();
    }
}
