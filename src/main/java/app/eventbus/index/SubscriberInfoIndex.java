/*
 * Maps a subscriber class to its prebuilt SubscriberInfo entry.
 */
package app.eventbus.index;

public interface SubscriberInfoIndex {
    SubscriberInfo getSubscriberInfo(Class<?> subscriberClass);
}
