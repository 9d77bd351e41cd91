package vch.qqf.common.dto;

import java.util.Map;

/**
 * One bottom-tab entry, parsed from the navigation config by TabBarManager.
 */
public class QfqModuleConfig {

    private String name;
    private String url;
    private int action;
    private Map<String, Object> ext;
    private boolean darkTheme;
    private boolean protruding;
    /**
     * 1 preloads the tab's page, 0 does not; -1 means unset (WebTabModule turns it into 1).
     */
    private int supportPreloading = -1;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public int getAction() {
        return action;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public boolean isSupportPreloading() {
        return supportPreloading == 1;
    }

    public int getSupportPreloading() {
        return supportPreloading;
    }

    public void setSupportPreloading(int supportPreloading) {
        this.supportPreloading = supportPreloading;
    }
}
