/*
 * Plain data holder for a feed entry; the subtitle argument is stored in key, and the
 * three-argument constructor leaves extra null.
 */
package app.home2;

public class FeedItem {
    public String title;
    public String key;
    public int type;
    public String extra;

    public FeedItem(String title, String subtitle, int type, String extra) {
        this.title = title;
        this.key = subtitle;
        this.type = type;
        this.extra = extra;
    }

    public FeedItem(String title, String subtitle, int type) {
        this.title = title;
        this.key = subtitle;
        this.type = type;
    }
}
