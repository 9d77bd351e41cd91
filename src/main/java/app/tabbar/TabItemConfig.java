/*
 * Holds display and badge settings for one bottom tab, with public fields and several constructors
 * that each fill a subset of them. TabBarManager stores badge data under pagePath or name and
 * compares key with the stored copy to decide whether the stored badge is kept.
 */
package app.tabbar;

/**
 * @description: Tab项配置
 */
public class TabItemConfig {

    public String pagePath;

    public String name;

    public String text;

    /**
     * enabled, visible and showDot start true and selected starts false unless a constructor sets
     * them.
     */
    public boolean enabled = true;

    public String badgeText;

    public boolean visible = true;

    public String icon;

    public String iconSelected;

    public boolean showDot = true;

    public boolean selected = false;

    /**
     * Set only through constructors; when it is non-empty and differs from the stored copy's key,
     * the stored badgeText is discarded.
     */
    private String key;

    public String getKey() {
        return key;
    }

    public TabItemConfig(String key){
        this.key = key;
    }

    public TabItemConfig(String pagePath, String name, String text, String key) {
        this.pagePath = pagePath;
        this.name = name;
        this.text = text;
        this.key = key;
    }

    public TabItemConfig(String pagePath, String name, String badgeText, boolean showDot, String key) {
        this.pagePath = pagePath;
        this.name = name;
        this.badgeText = badgeText;
        this.showDot = showDot;
        this.key = key;
    }

    public TabItemConfig(String pagePath, String name, String text, boolean enabled, String badgeText, boolean visible, String icon, String iconSelected, boolean showDot, String key) {
        this.pagePath = pagePath;
        this.name = name;
        this.text = text;
        this.enabled = enabled;
        this.badgeText = badgeText;
        this.visible = visible;
        this.icon = icon;
        this.iconSelected = iconSelected;
        this.showDot = showDot;
        this.key = key;
    }
}
