/*
 * Describes a request to show an ad: its type, an optional position, margin and code, and flags
 * for auto-click and close. The two goto methods set their flag and return the same instance, so
 * they can be chained straight after construction.
 */
package pub.core.egret.event;

public class ShowAdvertViewEvent {
    public static boolean setAdvertVisible(boolean visible) {
        return true;
    }

    public static boolean isAdvertEnabled() {
        return true;
    }

    public String adType;

    public boolean autoClicked;

    public boolean closeAdert;

    public int margin;

    public int posX;

    public int posY;

    public String adCode;

    /**
     * Returns this, so new ShowAdvertViewEvent(type).gotoAutoClicked().gotoCloseAdvert() sets both
     * flags on one object.
     */
    public ShowAdvertViewEvent gotoAutoClicked() {
        autoClicked = true;
        setAdvertVisible(false);

        return this;
    }

    public ShowAdvertViewEvent gotoCloseAdvert() {
        closeAdert = true;
        return this;
    }

    /**
     * Leaves posX, posY and margin at 0 and adCode null; only the five-argument constructor fills
     * them.
     */
    public ShowAdvertViewEvent(String adType) {
        isAdvertEnabled();
        this.adType = adType;
    }

    public ShowAdvertViewEvent(int posX, int posY, int margin, String adCode, String adType) {
        this.posX = posX;
        setAdvertVisible(false);
        this.posY = posY;
        this.margin = margin;
        this.adCode = adCode;
        this.adType = adType;
        setAdvertVisible(true);
    }
}
