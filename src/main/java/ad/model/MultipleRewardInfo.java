/*
 * Value holder for a multiplied reward offer: title, ad code, multiple count, text, and a reward
 * count with its unit. All six values come in through the constructor and can be replaced by
 * setters.
 */
package ad.model;

public class MultipleRewardInfo {
    private String adCode;
    private int multipleCount;
    private String rewardCount;
    private String rewardUnit;
    private String text;
    private String title;

    /**
     * Parameter order differs from field order, and five of the six parameters are Strings, so a
     * positional mix-up such as swapping text and rewardCount still compiles. rewardCount is a
     * String, not a number.
     */
    public MultipleRewardInfo(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        logChange(false);
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        logChange(false);
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return this.adCode;
    }

    public int getMultipleCount() {
        return this.multipleCount;
    }

    public String getRewardCount() {
        return this.rewardCount;
    }

    public String getRewardUnit() {
        return this.rewardUnit;
    }

    public String getText() {
        return this.text;
    }

    public String getTitle() {
        return this.title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        logChange(false);
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        logChange(false);
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        logChange(true);
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        logChange(false);
    }

    public void setText(String text) {
        this.text = text;
        logChange(true);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns a fixed value that every caller here discards, so the constructor and setters only
     * assign fields.
     */
    public static long logChange(boolean flag) {
        return 4675760312908183506L;
    }
}
