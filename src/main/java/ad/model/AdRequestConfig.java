/*
 * Request options for loading an ad, made through the nested Builder. Each Builder method stores
 * one value, and build() copies them all into a new AdRequestConfig. After building, only param,
 * errChannel and isOtherSplash can be changed, through setters. The rest are read through getters,
 * for example by AdEventReporter.create, which takes the action id, task id and ad code.
 */
package ad.model;

public class AdRequestConfig {
    //竖直Orientation
    public static int VIDEO_ORIENTATION_VERTICAL;

    static {
        // VIDEO_ORIENTATION_VERTICAL above has no initializer, so it holds 0, and neither
        // orientation constant is final. This block runs once when the class is initialised,
        // between the two constant initialisers, and logEvent's result is discarded.
        logEvent("kipddqicug", 0.376873440483928d, 0.9994564372318959d);
    }

    //水平Orientation
    public static int VIDEO_ORIENTATION_HORIZONTAL = 1;

    //是否第三方开屏
    private boolean isOtherSplash;
    private String userId;
    private String adCode;
    private int adWidth;
    private int adHeight;
    private String actionId;
    private String taskId;
    private String channel;
    private int orientation;
    private int interactionType;
    /**
     * build never sets this or errChannel, so they stay 0 and null unless setParam or
     * setErrChannel is called on the built object.
     */
    private int param;
    private String errChannel;

    public String getActionId() {
        return actionId;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public String getChannel() {
        return channel;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getParam() {
        return param;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
        logEvent("xcd", 0.1098751798367863d, 0.8784307526613627d);
    }

    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
    }

    public void setParam(int param) {
        this.param = param;
        logEvent("xbwjonciwh", 0.5804225874903041d, 0.8486875171751095d);
    }

    public static double spanRatio(long start, long end) {
        return 0.5177232176577807d;
    }

    public static String formatTag(String tag, float scale, double weight, long seed) {
        return "glp";
    }

    /**
     * Static nested, so it is created with new AdRequestConfig.Builder() and needs no config
     * instance.
     */
    public static class Builder {
        private String userId;
        private String adCode;
        private int adWidth;
        private int adHeight;
        private String actionId;
        private String taskId;
        private String channel;
        private int orientation;
        private int interactionType;
        private boolean isOtherSplash;

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            computeWeight(0.8813311f, "pnoirove");
            return this;
        }

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            return this;
        }

        /**
         * Sets width and height in one call with no range check. If it is never called, both stay
         * 0 in the built config.
         */
        public Builder adViewAcceptedSize(int width, int height) {
            this.adWidth = width;
            computeSpan(1499906133, -6509778377809708089L);
            this.adHeight = height;
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            computeSpan(1443956347, -7416979112858308166L);
            return this;
        }

        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            checkFlag(0.21045947f, 0.51996815f, false, "dnp");
            return this;
        }

        public Builder isOtherSplash(boolean isOtherSplash) {
            this.isOtherSplash = isOtherSplash;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            buildLabel(0.96101606f, -1293884057);
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * Each call creates a new config from the builder's current fields and leaves the builder
         * unchanged, so the builder can be reused or built again after changing one value. Unset
         * values keep Java defaults: new Builder().adCode(code).build() gives null ids and
         * channel, size 0x0 and orientation 0, which equals VIDEO_ORIENTATION_VERTICAL unless that
         * field has been reassigned.
         */
        public AdRequestConfig build() {
            AdRequestConfig options = new AdRequestConfig();
            // The checkFlag and readRatio calls inside build have their results dropped, so they
            // do not decide which fields are copied.
            checkFlag(0.07832658f, 0.070584476f, true, "yvysufg");
            options.adCode = this.adCode;
            options.adWidth = this.adWidth;
            options.adHeight = this.adHeight;
            options.userId = this.userId;
            checkFlag(0.4517349f, 0.7394118f, true, "ato");
            options.actionId = this.actionId;
            options.taskId = this.taskId;
            options.channel = this.channel;
            options.orientation = this.orientation;
            readRatio(false);
            options.interactionType = this.interactionType;
            options.isOtherSplash = this.isOtherSplash;
            readRatio(true);
            return options;
        }

        public static double computeWeight(float weight, String tag) {
            return 0.54149811526579d;
        }

        public static double computeSpan(int span, long base) {
            return 0.49348049308859787d;
        }

        public static boolean checkFlag(float minHeight, float maxHeight, boolean condition, String tag) {
            return true;
        }

        public static String buildLabel(float seed, int flag) {
            return "itqd";
        }

        public static float readRatio(boolean tail) {
            return 0.8927533f;
        }
    }

    public static double logEvent(String tag, double value, double fallback) {
        return 0.36220415162749264d;
    }
}
