/*
 * Holds display options for a web page and serialises them into a nested JSON string in toString;
 * every setter returns this so options can be chained. The URL and target class are kept for the
 * caller but are not written into the JSON.
 */
package app.webview2;

import org.json.JSONObject;

/**
 * 页面显示参数
 */
public class PageConfig {
    private String url;
    private String title;//"绑定手机号"    //设置标题
    private String statusbarColor;// #00000000//背景颜色，设置透明使用
    private String toolbarBgColor;// #00000000//背景颜色，设置透明使用
    /**
     * Defaults: penetrable status bar, with refresh, back and pull-to-refresh on and close and
     * back-key interception off.
     */
    private boolean isPenetrable = true;// true
    private boolean hasRefresh = true;//  true //是否有刷新按钮
    private boolean hasBack = true;//  true //是否有返回按钮
    private boolean hasClose;// false//是否有关闭按钮
    private boolean hasInterceptBackBtn;// false // 是否拦截返回键盘响应事件
    private boolean hasPullToRefresh = true;// true//是否支持下拉刷新

    private Class targetClass;//跳转跳转目标

    @Override
    public String toString() {
        // org.json drops a key whose value is null, so an unset colour or title is simply left out
        // of the output.
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject statusbarJson = new JSONObject();
            statusbarJson.put("isPenetrable", isPenetrable);
            statusbarJson.put("statusbarColor", statusbarColor);
            // The toolbar object is written only for a non-penetrable status bar; the default
            // config gives just statusbar with isPenetrable true and buttonInfo with its five
            // flags.
            if (!isPenetrable) {
                JSONObject toolbarJson = new JSONObject();
                toolbarJson.put("title", title);
                toolbarJson.put("toolbarBgColor", toolbarBgColor);
                jsonObject.put("toolbar", toolbarJson);
            }
            JSONObject buttonInfoJson = new JSONObject();
            buttonInfoJson.put("hasRefresh", hasRefresh);
            buttonInfoJson.put("hasBack", hasBack);
            buttonInfoJson.put("hasClose", hasClose);
            buttonInfoJson.put("hasInterceptBackBtn", hasInterceptBackBtn);
            buttonInfoJson.put("hasPullToRefresh", hasPullToRefresh);
            jsonObject.put("statusbar", statusbarJson);
            jsonObject.put("buttonInfo", buttonInfoJson);
        } catch (Exception e) {

        }
        // If a put fails, whatever was added before it is still returned.
        return jsonObject.toString();
    }

    public PageConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        return this;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public String getUrl() {
        return url;
    }

    public PageConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        return this;
    }

    public PageConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        return this;
    }

    public PageConfig setPenetrable(boolean penetrable) {
        isPenetrable = penetrable;
        return this;
    }

    public PageConfig setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        return this;
    }

    public PageConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        return this;
    }

    public PageConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        return this;
    }

    public PageConfig setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    public PageConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public PageConfig setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        return this;
    }

    public PageConfig setUrl(String url) {
        this.url = url;
        return this;
    }

}
