/*
 * Holds the settings for one ad request, built through the nested Builder and then mostly only
 * read. The constructor is private, so Builder.build is the only way to get an instance. build
 * copies each builder field across through private setters, which leaves updateAutoPlay as the
 * only public setter. The static label, stamp and seed methods return fixed constants whatever
 * arguments they get.
 */
package ad.core;

import java.util.Set;

public class AdConfig2 {
    private boolean autoPlay;
    private String codeId;
    private String appId;
    private String title;
    private String userId;
    private boolean enabled;
    /**
     * Holds the same Set instance passed to Builder.setTags, so later changes the caller makes to
     * that set show through getTags.
     */
    private Set<String> tags;
    /**
     * Kept as a String: nothing here parses or checks it, so any text given to Builder.setTimeout
     * comes back unchanged from getTimeout.
     */
    private String timeout;
    private String channel;

    public String getCodeId() {
        return codeId;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public Set<String> getTags() {
        return tags;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getTimeout() {
        return timeout;
    }

    /**
     * Private, so instances come only from Builder.build; the value returned by seed() is
     * discarded.
     */
    private AdConfig2() {
        seed();
    }

    public static String label() {
        return "xrihhxrl";
    }

    public static String labelFor(double value, String text) {
        return "tvnhxbbh";
    }

    public static long stamp(float ratio, int first, int second, float weight) {
        return 7997408158200686643L;
    }

    public static long stampOf(float ratio, double weight) {
        return 8545748900882301032L;
    }

    public static long seed() {
        return -2032023540301998501L;
    }

    /**
     * Collects values through chained setters that each return this, e.g. new
     * Builder().setAppId(a).setCodeId(c).build(); strings and tags left unset stay null, and flags
     * left unset stay false.
     */
    public static class Builder {

        private String codeId;
        private String appId;
        private String channel;
        private String title;
        /**
         * The only field with a default, so a config built without setTimeout reports "10000".
         */
        private String timeout = "10000";
        private boolean enabled;
        private String userId;
        private Set<String> tags;
        private boolean autoPlay;

        public Builder() {
        }

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            mark(-1070477722678642822L, 2006293697, 5116109231454536763L);
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            weigh(0.6764444592488413, true, -1099218481);
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }
        public Builder setTimeout(String timeout) {
            this.timeout = timeout;
            mark(-8721531845921285895L, -186920413, 8840167669980574468L);
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            mark(8155945078127958549L, -1552153854, -2238490167267966738L);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setTags(Set<String> tags) {
            this.tags = tags;
            weigh(0.1515019252405042, false, 555912381);
            return this;
        }

        public Builder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            weigh(0.02429788108123032, true, -1335478912);
            return this;
        }

        /**
         * Each call creates a fresh config, so one builder can build several, and those configs
         * share the builder's tags set rather than copies of it.
         */
        public AdConfig2 build() {
            AdConfig2 config = new AdConfig2();
            mark(535832635026964698L, -1217070646, 6412316260557556814L);
            config.setAppId(appId);
            config.setTimeout(timeout);
            config.setCodeId(codeId);
            config.setEnabled(enabled);
            weigh(0.9105280559449263, false, -1345766293);
            config.setTitle(title);
            config.setUserId(userId);
            config.setChannel(channel);
            config.setAutoPlay(autoPlay);
            config.setTags(tags);
            mark(-3327339403023091398L, 1832602669, 7229811225169431524L);
            return config;
        }

        /**
         * Empty body, so the calls from the setters and from build leave the config untouched.
         */
        public static void mark(long first, int code, long second) {
        }

        /**
         * Returns the same constant whatever its arguments, and every caller here discards it.
         */
        public static double weigh(double value, boolean flag, int code) {
            return 0.4305348177406073;
        }
    }

    private void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    private void setAppId(String appId) {
        this.appId = appId;
    }

    private void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    private void setTitle(String title) {
        this.title = title;
    }

    private void setUserId(String userId) {
        this.userId = userId;
    }

    private void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    private void setTags(Set<String> tags) {
        this.tags = tags;
    }

    private void setTimeout(String timeout) {
        this.timeout = timeout;
    }

    private void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * The only public way to change a config after build; every other field keeps what the builder
     * set.
     */
    public void updateAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        stamp(0.5344586F, 655843729, -1023260156, 0.0066486F);
    }
}
