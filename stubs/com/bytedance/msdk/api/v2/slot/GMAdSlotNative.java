// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served by any registry): the request of a native load; style 1 asks for template (express) ads,
// any other style for self-rendered ones.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotNative {
    private static final int STYLE_EXPRESS = 1;

    int adStyleType;
    int adCount = 1;
    int width;
    int height;

    private GMAdSlotNative() {
    }

    public boolean isExpress() {
        return adStyleType == STYLE_EXPRESS;
    }

    public int getAdCount() {
        return adCount;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public static class Builder {
        private final GMAdSlotNative slot = new GMAdSlotNative();

        public Builder setAdStyleType(int type) {
            slot.adStyleType = type;
            return this;
        }

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public Builder setDownloadType(int type) {
            return this;
        }

        public Builder setAdCount(int count) {
            slot.adCount = count;
            return this;
        }

        public Builder setBidNotify(boolean notify) {
            return this;
        }

        public Builder setMuted(boolean muted) {
            return this;
        }

        public GMAdSlotNative build() {
            return slot;
        }
    }
}
