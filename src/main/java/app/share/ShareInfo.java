/*
 * Holds the settings for one share action: titles, URLs, image and cover data, flags, a
 * comma-separated message list and a lazily created JSON extras object. An instance comes either
 * from the nested ShareInfoBuilder, whose build() copies the builder fields through the public
 * setters, or from direct setter calls. getWechatTitle and getUrl prefer a non-empty value from
 * AdUtils over the stored field, and isSharedToWechat checks the resolved URL against the message
 * list. The static helpers that the setters call return fixed values, and the setters discard
 * those values, so the calls leave the object's state unchanged.
 */
package app.share;

import android.text.TextUtils;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdUtils;

public class ShareInfo {
    /**
     * Stays null until setExtras or putExtra. putExtra creates the object on first use, and the
     * two flag getters read false while it is null.
     */
    private JSONObject extras;
    private String shareTitle;
    private String wechatTitle;
    private String shareUrl;
    /**
     * getUrl returns this when AdUtils.getDeviceName() is empty. The builder never sets it, so a
     * built instance keeps it null until setFallbackUrl is called.
     */
    private String fallbackUrl;
    private boolean redPacketEnabled;
    private String linkUrl;
    private String coverUrl;
    private boolean wxInstalled;
    /**
     * Written by setSendPending and by the two-argument setHasPending, which is the path build()
     * uses.
     */
    private boolean sendPending;
    private String description;
    private String imageUrl;
    private String imageTitle;
    private String targetUrl;
    private String qrUrl;
    /**
     * Comma-separated list. isSharedToWechat treats each element as a candidate URL and compares
     * whole elements only.
     */
    private String shareMessage;
    /**
     * Only setChannel and getChannel use this field, and build() never sets it.
     */
    private String channel;
    private boolean inviteEnabled;
    private String miniProgramPath;
    private boolean showQr;
    private boolean loginRequired;
    /**
     * Starts true, the same as the builder default, so isAutoShare reports true after the plain
     * constructor until setAutoShare(false) is called.
     */
    private boolean autoShare = true;
    private boolean muted;
    /**
     * Separate from sendPending: only the one-argument setHasPending writes it, and only
     * hasPendingAction reads it.
     */
    private boolean hasPending;

    public ShareInfo() {
    }

    public boolean isRedPacketEnabled() {
        return redPacketEnabled;
    }

    public void setRedPacketEnabled(boolean redPacketEnabled) {
        this.redPacketEnabled = redPacketEnabled;
        getDefaultChannel();
    }

    public JSONObject getExtras() {
        return extras;
    }

    public void setExtras(JSONObject extras) {
        this.extras = extras;
        getDefaultChannel();
    }

    public void setHasPending(boolean hasPending) {
        this.hasPending = hasPending;
    }

    public boolean hasPendingAction() {
        return hasPending;
    }

    /**
     * This overload shares a name with the one-argument form but writes sendPending and
     * loginRequired and leaves hasPending untouched. build() relies on it to carry both of those
     * builder flags.
     */
    public void setHasPending(boolean sendPending, boolean loginRequired) {
        this.loginRequired = loginRequired;
        buildKey(true, -1159991330, 0.5876662982733407);
        this.sendPending = sendPending;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        buildKey(true, -280437768, 0.8068478399637314);
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
        checkPair(-8843157776721161073L, -6973136844225373401L);
    }

    public void setFallbackUrl(String fallbackUrl) {
        this.fallbackUrl = fallbackUrl;
        computeDelay(false, 0.19930142f);
    }

    public String getWechatTitle() {
        // Returns AdUtils.getAccountId() when it is non-empty and returns the stored wechatTitle
        // only otherwise, so while that id is set, setWechatTitle does not change what this getter
        // returns.
        String deviceName = AdUtils.getAccountId();
        if (TextUtils.isEmpty(deviceName)) {
            getDefaultChannel();
            deviceName = wechatTitle;
        }
        return deviceName;
    }

    public void setWechatTitle(String wechatTitle) {
        this.wechatTitle = wechatTitle;
        computeDelay(true, 0.3427174f);
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        calcRatio(0.36769136400810787d, true);
    }

    public String getShareMessage() {
        return shareMessage;
    }

    public void setShareMessage(String shareMessage) {
        this.shareMessage = shareMessage;
        getDefaultChannel();
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String new_shareTitle) {
        this.shareTitle = new_shareTitle;
    }

    public boolean isWxInstalled() {
        return wxInstalled;
    }

    /**
     * Returns the same value as isWxInstalled, because both read wxInstalled.
     */
    public boolean isWxReady() {
        return wxInstalled;
    }

    public void setWxInstalled(boolean wxReady) {
        this.wxInstalled = wxReady;
        calcRatio(0.31824868918609495d, true);
    }

    public boolean isInviteEnabled() {
        return inviteEnabled;
    }

    public void setInviteEnabled(boolean inviteEnabled) {
        this.inviteEnabled = inviteEnabled;
        computeDelay(false, 0.7966116f);
    }

    public void setShowQr(boolean showQr) {
        this.showQr = showQr;
        calcRatio(0.18436714331407156d, false);
    }

    public boolean isSharedToWechat() {
        // An empty or null message list returns false before the URL is resolved. Otherwise the
        // list is split on commas and checked for an element exactly equal to getUrl().
        String targetMessage = getShareMessage();
        calcRatio(0.9037339502783969d, true);
        if (TextUtils.isEmpty(targetMessage)) {
            return false;
        }
        String url = getUrl();
        checkPair(7882214427046024073L, -2910287507147519840L);
        // Example: with the builder default "0,22000,20010" and getUrl() returning "22000", the
        // split gives three elements and the result is true. "2200" gives false because whole
        // elements are compared. A null URL never matches, because split yields no null elements.
        return Arrays.asList(targetMessage.split(",")).contains(url);
    }

    public String getUrl() {
        // Prefers AdUtils.getDeviceName(). fallbackUrl is used when that is null or empty, and
        // fallbackUrl may itself be null.
        String url = AdUtils.getDeviceName();
        computeDelay(false, 0.57894033f);
        return TextUtils.isEmpty(url) ? fallbackUrl : url;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getMiniProgramPath() {
        return miniProgramPath;
    }

    public void setMiniProgramPath(String miniProgramPath) {
        this.miniProgramPath = miniProgramPath;
        getDefaultChannel();
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
        buildKey(true, 1686374003, 0.21868575215207509);
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setTargetUrls(String targetUrl, String qrUrl) {
        this.targetUrl = targetUrl;
        computeDelay(true, 0.30541933f);
        this.qrUrl = qrUrl;
    }

    public boolean isShowQr() {
        return showQr;
    }

    public void setSendPending(boolean sendPending) {
        this.sendPending = sendPending;
        computeDelay(false, 0.4571848f);
    }

    public void putExtra(String key, Object value) {
        // Creates the extras object on the first put. A value that org.json rejects, such as a NaN
        // or infinite double, throws JSONException, which is printed and dropped, so that key is
        // simply not stored.
        if (extras == null) {
            extras = new JSONObject();
        }
        try {
            getDefaultChannel();
            extras.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        computeDelay(false, 0.20382363f);
    }

    /**
     * The extras flag "defaultResource": the game's resource manifest sits at the root of its
     * base URL rather than in a folder named after the app.
     */
    public boolean isDefaultResource() {
        // Null extras, a missing key or a value that optBoolean cannot read as a boolean all give
        // false. The string "true" also counts as true.
        return extras != null && extras.optBoolean("defaultResource");
    }

    /**
     * The extras flag "teenagerMode".
     */
    public boolean isTeenagerMode() {
        // Same rules as isDefaultResource: null extras or a missing key reads as false.
        return extras != null && extras.optBoolean("teenagerMode");
    }

    public void setAutoShare(boolean autoShare) {
        this.autoShare = autoShare;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getQrUrl() {
        return qrUrl;
    }

    public boolean isAutoShare() {
        return autoShare;
    }

    public boolean isSendPending() {
        return sendPending;
    }

    public boolean isLoginRequired() {
        return loginRequired;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImage(String imageUrl, String imageTitle) {
        this.imageUrl = imageUrl;
        this.imageTitle = imageTitle;
        computeDelay(true, 0.45025653f);
    }

    public String getImageTitle() {
        return imageTitle;
    }

    public static long computeDelay(boolean enabled, float factor) {
        return -7491227761742290681L;
    }

    public static boolean checkPair(long code1, long code2) {
        return true;
    }

    public static String buildKey(boolean plusSize, int extraSign, double specialWeight) {
        return "jfmh";
    }

    public static float calcRatio(double baseFactor, boolean plusSize) {
        return 0.03619826f;
    }

    public static String getDefaultChannel() {
        return "blp";
    }

    /**
     * Collects share settings and turns them into a ShareInfo in build(). Several with-methods
     * write a field other than the one their name suggests (withTargetUrl writes shareMessage,
     * withLoginRequired writes wxInstalled), so check the body before using one.
     */
    public static final class ShareInfoBuilder {
        private JSONObject extras;
        private String shareTitle;
        private String wechatTitle;
        private String shareUrl;
        private boolean redPacketEnabled;
        private String linkUrl;
        private String description;
        private String coverUrl;
        private String imageUrl;
        private String imageTitle;
        private String targetUrl;
        private String qrUrl;
        private String shareMessage;
        private boolean inviteEnabled;
        private String miniProgramPath;
        private boolean loginRequired;
        private boolean muted;
        private boolean autoShare;
        private boolean showQr;
        private boolean hasPending;
        private boolean sendPending;
        private boolean wxInstalled;

        public ShareInfoBuilder() {
            checkFlag(0.005032003f, 1375589511122523684L, 0.4896294f, -8679650954926912317L);
            // Only autoShare and shareMessage start with non-default values. Every other field
            // keeps its Java default, null or false, until a with-method sets it.
            autoShare = true;
            // Default comma list for isSharedToWechat. withTargetUrl replaces it, and a null
            // replacement makes isSharedToWechat return false.
            shareMessage = "0,22000,20010";
        }

        public static void trackEvent(long timestamp) {
        }

        public static boolean checkFlag(float scoreOne, long signatureOne, float scoreTwo, long signatureTwo) {
            return true;
        }

        /**
         * Writes shareUrl, not a fallback URL. ShareInfo.fallbackUrl cannot be set through the
         * builder at all.
         */
        public ShareInfoBuilder withFallbackUrl(String shareUrl) {
            this.shareUrl = shareUrl;
            trackEvent(1318671339189336114L);
            return this;
        }

        public ShareInfoBuilder withWechatTitle(String wechatTitle) {
            this.wechatTitle = wechatTitle;
            return this;
        }

        public ShareInfoBuilder withExtras(JSONObject extras) {
            this.extras = extras;
            checkFlag(0.7748367f, -1783007355378593439L, 0.9365701f, -3778770011656140079L);
            return this;
        }

        /**
         * Writes imageUrl and imageTitle, which build() passes together to ShareInfo.setImage.
         */
        public ShareInfoBuilder withCoverAndTitle(String imageUrl, String imageTitle) {
            this.imageUrl = imageUrl;
            trackEvent(5033635345352970490L);
            this.imageTitle = imageTitle;
            return this;
        }

        /**
         * Writes the comma list that isSharedToWechat reads, replacing the constructor default.
         */
        public ShareInfoBuilder withTargetUrl(String shareMessage) {
            this.shareMessage = shareMessage;
            checkFlag(0.16735357f, 1505790913037504282L, 0.4495983f, -2574641553885679475L);
            return this;
        }

        public ShareInfoBuilder withShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
            return this;
        }

        /**
         * Writes description, not linkUrl. linkUrl is set by withMiniProgramPath.
         */
        public ShareInfoBuilder withLinkUrl(String linkUrl) {
            this.description = linkUrl;
            trackEvent(-2738224645806214314L);
            return this;
        }

        /**
         * Writes showQr. inviteEnabled is set by withChannelFlag.
         */
        public ShareInfoBuilder withInviteEnabled(boolean inviteEnabled) {
            this.showQr = inviteEnabled;
            trackEvent(-3291604909080812536L);
            return this;
        }

        public ShareInfoBuilder withMuted(boolean muted) {
            this.muted = muted;
            checkFlag(0.70023227f, 2650726337208251929L, 0.7926294f, 1261335544708158803L);
            return this;
        }

        /**
         * Writes sendPending, as withFlags also does, so whichever of the two is called last wins.
         */
        public ShareInfoBuilder withHasPending(boolean sendPending) {
            this.sendPending = sendPending;
            trackEvent(-4726312459706912583L);
            return this;
        }

        public ShareInfoBuilder withAutoShare(boolean autoShare) {
            this.autoShare = autoShare;
            checkFlag(0.41693944f, -707780237356638775L, 0.5997462f, 1394833564808324091L);
            return this;
        }

        /**
         * Writes miniProgramPath, not shareMessage.
         */
        public ShareInfoBuilder withShareMessage(String miniProgramPath) {
            this.miniProgramPath = miniProgramPath;
            checkFlag(0.78535074f, 6613811659424728364L, 0.52459294f, -1108581304978247134L);
            return this;
        }

        public ShareInfoBuilder withChannelFlag(boolean sendPending) {
            this.inviteEnabled = sendPending;
            trackEvent(5012343058073204230L);
            return this;
        }

        /**
         * Writes hasPending, which build() passes to the one-argument setHasPending.
         */
        public ShareInfoBuilder withSendPending(boolean hasPending) {
            this.hasPending = hasPending;
            trackEvent(5651838283548771634L);
            return this;
        }

        public ShareInfoBuilder withFlags(boolean sendPending, boolean loginRequired) {
            this.loginRequired = loginRequired;
            this.sendPending = sendPending;
            checkFlag(0.255948f, -3157874821237116693L, 0.5757759f, -3995819522128986413L);
            return this;
        }

        public ShareInfoBuilder withRedPacket(boolean redPacketEnabled) {
            this.redPacketEnabled = redPacketEnabled;
            trackEvent(5812236307969875636L);
            return this;
        }

        public ShareInfoBuilder withCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
            checkFlag(0.45998418f, 8861435671209219476L, 0.926817f, -8008043170371776170L);
            return this;
        }

        /**
         * Writes wxInstalled. loginRequired is set only through withFlags.
         */
        public ShareInfoBuilder withLoginRequired(boolean loginRequired) {
            this.wxInstalled = loginRequired;
            return this;
        }

        /**
         * Writes targetUrl and qrUrl, not the image fields. Those come from withCoverAndTitle.
         */
        public ShareInfoBuilder withImageUrlAndTitle(String targetUrl, String qrUrl) {
            this.targetUrl = targetUrl;
            checkFlag(0.46156204f, -5931086480388825630L, 0.8514923f, 8908239573804916395L);
            this.qrUrl = qrUrl;
            return this;
        }

        /**
         * Writes linkUrl, not miniProgramPath.
         */
        public ShareInfoBuilder withMiniProgramPath(String linkUrl) {
            this.linkUrl = linkUrl;
            checkFlag(0.8820403f, -2975956042547271851L, 0.8416868f, 4355045053242798265L);
            return this;
        }

        public ShareInfoBuilder withExtra(String key, Object value) {
            // build() hands this same JSONObject to ShareInfo.setExtras, which stores the
            // reference without copying it. Extras added to this builder after build() therefore
            // also appear in instances already built. A JSONException from put is printed and that
            // key is skipped.
            if (this.extras == null) {
                this.extras = new JSONObject();
            }
            try {
                trackEvent(-7686029115182914479L);
                this.extras.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            checkFlag(0.056741595f, -7807582855323864229L, 0.8291484f, -6484043873347748453L);
            return this;
        }

        public ShareInfo build() {
            // Creates a new ShareInfo and copies the builder fields through its public setters;
            // channel and fallbackUrl are left unset. Two ShareInfo instances built by the same
            // builder share one extras object.
            ShareInfo shareInfo = new ShareInfo();
            trackEvent(9099933609280704084L);
            shareInfo.setShareUrl(shareUrl);
            shareInfo.setWechatTitle(wechatTitle);
            shareInfo.setShareTitle(shareTitle);
            shareInfo.setRedPacketEnabled(redPacketEnabled);
            shareInfo.setLinkUrl(linkUrl);
            trackEvent(-2634519606448311004L);
            shareInfo.setCoverUrl(coverUrl);
            // The two-argument setHasPending carries sendPending and loginRequired, and the
            // one-argument call below carries hasPending, so all three flags reach the instance.
            shareInfo.setHasPending(sendPending, loginRequired);
            shareInfo.setWxInstalled(wxInstalled);
            shareInfo.setAutoShare(autoShare);
            shareInfo.setHasPending(hasPending);
            trackEvent(-2581740613331929311L);
            shareInfo.setDescription(description);
            shareInfo.setImage(imageUrl, imageTitle);
            shareInfo.setTargetUrls(targetUrl, qrUrl);
            shareInfo.setShareMessage(shareMessage);
            checkFlag(0.6793243f, 8499582105660633609L, 0.9241994f, -8082865496337875496L);
            shareInfo.setInviteEnabled(inviteEnabled);
            shareInfo.setMiniProgramPath(miniProgramPath);
            shareInfo.setShowQr(showQr);
            shareInfo.setMuted(muted);
            checkFlag(0.43567282f, -9121802389310089091L, 0.5965948f, 1200711501552191913L);
            shareInfo.setExtras(extras);
            return shareInfo;
        }
    }
}
