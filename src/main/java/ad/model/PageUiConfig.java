/*
 * Describes how one page's chrome is set up: a status bar block, a toolbar block and a button
 * block, each an inner class reached through the outer getters. Most setters simply store their
 * value. The status bar is the exception: setDark(true) also clears isLight, and isDark() answers
 * from isLight first. Helper calls in the setters return fixed values and change no field.
 */
package ad.model;

/**
 * Each of the three parts is null until set, and as inner classes they need a PageUiConfig
 * instance to be created.
 */
public class PageUiConfig {
    private QfqStatusbar statusbar;
    private QfqToolbar toolbar;
    private QfqButtonInfo buttonInfo;

    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
        // uiRatio returns a fixed float whatever it is passed, so this setter only stores the
        // status bar.
        uiRatio(1374569019637350670L, false, "mgnmwgepmg");
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
    }

    // Constant-returning helpers; results are ignored by callers.
    public static float uiRatio(long seed, boolean flag, String key) {
        return 0.058713675F;
    }

    public static String uiTag(long seed, double factor) {
        return "pecjcmhcm";
    }

    /**
     * 按钮相关的配置信息
     */
    public class QfqButtonInfo {
        /**
         * 是否后退
         */
        private boolean hasBack;
        /**
         * 是否关闭
         */
        private boolean hasClose;
        /**
         * 是否刷新
         */
        private boolean hasRefresh;
        /**
         * 是否有下拉刷新
         */
        private boolean hasPullToRefresh;
        /**
         * 是否拦截系统后退按钮
         */
        private boolean hasInterceptBackBtn;

        /**
         * Named without an is or get prefix, unlike its siblings, so JavaBeans introspection finds
         * only setHasPullToRefresh for this property.
         */
        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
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

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
            buttonWeight(0.9176097876925499, -1519272677, -3606445827522887351L);
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
        }

        /**
         * buttonWeight, called from setHasPullToRefresh, returns a constant that is dropped; the
         * other static helpers here likewise return fixed values.
         */
        public static float buttonRatio(float first, float second, double third, double fourth) {
            return 0.6652279F;
        }

        public static float buttonScale(double factor) {
            return 0.82782453F;
        }

        public static long buttonSeed(double factor, long first, long second) {
            return 1142450513116677559L;
        }

        public static float defaultButtonRatio() {
            return 0.6160773F;
        }

        public static double buttonWeight(double factor, int code, long seed) {
            return 0.5543960372218603;
        }
    }

    /**
     * 状态栏信息
     */
    public class QfqStatusbar {
        /**
         * 状态栏颜色
         */
        private String statusbarColor;
        /**
         * 状态栏样式是否为亮色
         */
        private boolean isLight;
        /**
         * 状态栏样式是否为暗色
         */
        private boolean isDark;
        /**
         * 状态栏是否透明
         */
        private boolean isPenetrable;

        public String getStatusbarColor() {
            return statusbarColor;
        }

        /**
         * When isLight is false this returns true whatever isDark holds; isDark is read only when
         * isLight is true. Example: setLight(true) then setDark(false) gives false, while
         * setLight(false) alone gives true.
         */
        public boolean isDark() {
            if (!isLight) {
                statusbarWeight(8384936435971251568L, true, 7322562710647287775L);
                return true;
            }
            statusbarWeight(-9011298320370598050L, true, -7866979712224897648L);
            return isDark;
        }

        public boolean isLight() {
            return isLight;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        /**
         * Passing true also forces isLight to false, while passing false leaves isLight untouched.
         * Calling setLight(true) afterwards leaves both flags true, and isDark() then returns the
         * stored true.
         */
        public void setDark(boolean dark) {
            if (dark) {
                statusbarWeight(1709246313293063248L, false, -682629590150076327L);
                isLight = false;
            }
            isDark = dark;
        }

        public void setLight(boolean light) {
            isLight = light;
            statusbarWeight(4042366653033259548L, true, -6813902232993469414L);
        }

        public void setPenetrable(boolean penetrable) {
            isPenetrable = penetrable;
        }

        /**
         * The colour is kept as text with no format check, so parsing is left to whoever reads
         * getStatusbarColor.
         */
        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
            statusbarWeight(7851342932799118833L, false, 1094996341728943853L);
        }

        public static int statusbarCode(String key, int first, int second, long seed) {
            return 2141659000;
        }

        public static double statusbarWeight(long first, boolean flag, long second) {
            return 0.6059617163592335;
        }
    }

    /**
     * Toolbar state: a numeric status, a background colour string and a title, all stored without
     * checks.
     */
    public class QfqToolbar {
        private int toolbarStatus;
        private String toolbarBgColor;
        private String title;

        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
            // onTitleChanged and onToolbarColorChanged have empty bodies, so despite their names
            // no change is passed on anywhere.
            onTitleChanged("rasnxm", 0.123673856F);
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
            onToolbarColorChanged(0.8285804F, "tfuwvgun");
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            // toolbarFlag returns false for any seed, and the result is ignored.
            toolbarFlag(3114230220480551140L);
        }

        public static void onToolbarColorChanged(float factor, String key) {}

        public static long toolbarSeed(float factor) {
            return 3354974573291269058L;
        }

        public static void onTitleChanged(String key, float factor) {}

        public static boolean toolbarFlag(long seed) {
            return false;
        }
    }
}
