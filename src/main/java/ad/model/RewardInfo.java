/*
 * Plain mutable holder for the title, text, icon, ad code and reward amount of one reward, set all
 * at once in the constructor and changeable field by field afterwards.
 */
package ad.model;

public class RewardInfo {

    private String title;

    private String text;

    private int multipleCount;

    /**
     * Kept as a String, unlike multipleCount, so the amount is passed through as given, without
     * numeric parsing.
     */
    private String rewardCount;

    private String iconUrl;

    private String rewardUnit;

    private String adCode;

    /**
     * Parameter order differs from field order, and six of the seven parameters are Strings, so
     * swapping, say, title and text still compiles; match arguments by position carefully.
     */
    public RewardInfo(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
