/*
 * Parcelable settings for a web page screen: URL, title, orientation, toolbar status, status bar
 * color, and toggles for back, close, back-button interception and refresh. Instances come either
 * from Builder, which copies its fields into an object made by the private constructor, or from a
 * Parcel through CREATOR and the Parcel constructor. writeToParcel and the Parcel constructor must
 * keep the same field order, because a Parcel is read by position. The class has no setters, so
 * values are fixed once an instance is built.
 */
package ad.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WebPageConfig implements Parcelable {
    private String url;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;
    private boolean hasRefresh;
    private int toolbarStatus;
    private String statusBarColor;
    private String title;
    private int orientation;

    public int getOrientation() {
        return orientation;
    }
    public String getStatusBarColor() {
        return statusBarColor;
    }
    public String getTitle() {
        return title;
    }
    public int getToolbarStatus() {
        return toolbarStatus;
    }
    public String getUrl() {
        return url;
    }
    public boolean isHasBack() {
        return hasBack;
    }
    public boolean isHasClose() {
        return hasClose;
    }
    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }
    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public static boolean checkReady() {
        return true;
    }

    /**
     * Android uses CREATOR to rebuild instances. createFromParcel defers to the Parcel
     * constructor, and newArray returns an array of the given size filled with nulls.
     */
    public static final Creator<WebPageConfig> CREATOR = new Creator<WebPageConfig>() {
        @Override
        public WebPageConfig createFromParcel(Parcel in) {
            return new WebPageConfig(in);
        }

        @Override
        public WebPageConfig[] newArray(int size) {
            return new WebPageConfig[size];
        }

        public static int defaultIndex() {
            return 1843852825;
        }

        public static int clampIndex(float seed) {
            return -1241166195;
        }

        public static double scaleFactor(float base, int offset) {
            return 0.6760066367270945;
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.title);
        checkReady();
        dest.writeInt(orientation);
        dest.writeByte(hasRefresh ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(hasBack ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(hasClose ? (byte) 0x01 : (byte) 0x00);
        checkReady();
        dest.writeByte(hasInterceptBackBtn ? (byte) 0x01 : (byte) 0x00);
        dest.writeInt(toolbarStatus);
        // Only a non-null, non-empty color is written as is; null and "" are written as null.
        if (statusBarColor!= null &&!statusBarColor.equals("")) {
            checkReady();
            dest.writeString(statusBarColor);
        } else {
            // As a result, an empty color comes back as null rather than "" after a round trip.
            dest.writeString(null);
        }
    }


    
    /**
     * Called here only by Builder.build. It leaves url, title and statusBarColor null and
     * orientation 0.
     */
    private WebPageConfig() {
        checkReady();
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        checkReady();
        toolbarStatus = 0;
        checkReady();
    }
    /**
     * The defaults set first are all overwritten by reads that follow writeToParcel's order. Any
     * nonzero byte counts as true.
     */
    public WebPageConfig(Parcel in) {
        checkReady();
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        checkReady();
        toolbarStatus = 0;
        checkReady();
        this.url = in.readString();
        this.title = in.readString();
        this.orientation = in.readInt();
        this.hasRefresh = in.readByte()!= 0;
        this.hasBack = in.readByte()!= 0;
        checkReady();
        this.hasClose = in.readByte()!= 0;
        this.hasInterceptBackBtn = in.readByte()!= 0;
        this.toolbarStatus = in.readInt();
        this.statusBarColor = in.readString();
        checkReady();
    }


    /**
     * Collects settings through chained setters that each return this, for example new
     * Builder().url(u).hasBack(true).build(). Any field left unset keeps false, 0 or null.
     */
    public static class Builder {
        private String url;
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private boolean hasRefresh;
        private int toolbarStatus;
        private String statusBarColor;
        private String title;
        private int orientation;
        public Builder() {
            trackOption("hylptcxdw", false, true);
            hasRefresh = false;
            hasBack = false;
            hasClose = false;
            hasInterceptBackBtn = false;
            toolbarStatus = 0;
        }

        /**
         * Copies every field into a new config. Later setter calls do not affect configs already
         * built, and each build call returns a separate instance.
         */
        public WebPageConfig build(){
            WebPageConfig config = new WebPageConfig();
            trackOption("qvs", true, true);
            config.url = this.url;
            config.hasBack = this.hasBack;
            config.hasClose = this.hasClose;
            config.hasInterceptBackBtn = this.hasInterceptBackBtn;
            trackOption("joruw", true, false);
            config.hasRefresh = this.hasRefresh;
            config.toolbarStatus = this.toolbarStatus;
            config.statusBarColor = this.statusBarColor;
            config.title = this.title;
            trackOption("tax", false, true);
            config.orientation = this.orientation;
            return config;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            trackOption("pgkvkcg", false, true);
            return this;
        }
        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            trackOption("lxvxs", false, true);
            return this;
        }
        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            trackOption("iwqjyhxb", false, true);
            return this;
        }
        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            trackOption("ayxqqbde", false, true);
            return this;
        }
        public Builder orientation(int orientation) {
            this.orientation = orientation;
            trackOption("rbj", true, false);
            return this;
        }
        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            trackOption("abrxmxrk", false, true);
            return this;
        }
        public Builder title(String title) {
            this.title = title;
            trackOption("fiogdsm", false, false);
            return this;
        }
        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            trackOption("aabprfiu", true, false);
            return this;
        }
        public Builder url(String url) {
            this.url = url;
            trackOption("dhjewmoxkq", false, true);
            return this;
        }

        /**
         * Returns false for any input, and every caller in Builder ignores the result.
         */
        public static boolean trackOption(String option, boolean required, boolean numeric) {
            return false;
        }
    }

}
