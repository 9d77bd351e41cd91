/*
 * Holds the display settings for a web page screen. Values are set through chainable setters and
 * written out as JSON by toString. By default refresh, back and pull-to-refresh are on, close and
 * back-button interception are off, and the constructor turns penetrable on. toString groups the
 * values into statusbar, buttonInfo and, when penetrable is false, toolbar objects. The static
 * helpers ignore their inputs, and their return values are discarded.
 */
package app.webview3;

import org.json.JSONObject;

public class WebViewConfig {

    /**
     * Not written by toString; it can be read only through getPageUrl.
     */
    private String pageUrl;

    private   String toolbarTitle ;

    /**
     * Kept for getTitle, but toString never writes it; the toolbar entry uses toolbarTitle
     * instead.
     */
    private   String title ;

    private  boolean hasRefresh = true;

    private boolean hasBack = true;

    private boolean  hasClose = false;

    private boolean hasInterceptBackBtn  = false;

    /**
     * Stored without any format check. If it is null, toString leaves the key out, because
     * JSONObject.put with a null value removes that entry.
     */
    private String  statusBarColor;

    private String  toolbarBgColor;


    /**
     * 是否穿透状态栏
     */
    private boolean penetrable;


    /**
     * A raw Class, stored and returned unchanged; it is not part of toString.
     */
    private Class targetClass;

    private boolean hasPullToRefresh = true;

    /**
     * penetrable is set to true here instead of in its declaration, so a new config leaves out the
     * toolbar object until setPenetrable(false) is called.
     */
    public  WebViewConfig() {
        logStep("ichn");

        penetrable = true;

        logStep("olpa");



        logDetail("kcnnxfx", 596291274, 0.9814138F, 0.45661869824658396);
    }

    /**
     * Returns this so calls can be chained, e.g. new
     * WebViewConfig().setTitle(t).setHasClose(true).
     */
    public WebViewConfig setTitle(String title){
        this.title = title;

        logDetail("iidm", -799787681, 0.52149075F, 0.8365150067599546);
        return this;
    }

    public WebViewConfig setHasBack(boolean hasBack){
        this.hasBack = hasBack;

        checkBounds(0.8533298405525367, 0.96328604F, 0.38104868F);
        return this;
    }


    public WebViewConfig setHasRefresh(boolean hasRefresh){
        this.hasRefresh = hasRefresh;

        checkBounds(0.1845436966874101, 0.93265045F, 0.2120511F);
        return this;
    }


    /**
     * 是否拦截返回按钮
     */
    public WebViewConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn){
        this.hasInterceptBackBtn = hasInterceptBackBtn;

        checkBounds(0.029266718667235514, 0.640165F, 0.8728209F);
        return this;
    }

    public WebViewConfig setHasClose(boolean hasClose){
        this.hasClose = hasClose;

        logDetail("oumdnkrff", 431333110, 0.38087034F, 0.0816607614961854);
        return this;
    }




    public WebViewConfig setHasPullToRefresh(boolean hasPullToRefresh){
        this.hasPullToRefresh = hasPullToRefresh;

        checkRatio(0.6648412539557326);
        return this;
    }


    public WebViewConfig setStatusBarColor(String color){
        this.statusBarColor = color;
        return this;
    }


    public WebViewConfig setPageUrl(String url){
        this.pageUrl = url;
        return this;
    }



    public WebViewConfig setToolbarTitle(String toolbarTitle){
        this.toolbarTitle = toolbarTitle;

        logStep("wajspvwlcn");
        return this;
    }

    public WebViewConfig setToolbarBgColor(String toolbarBgColor){
        this.toolbarBgColor = toolbarBgColor;

        logStep("ajeblfk");
        return this;
    }


    /**
     * 是否穿透状态栏；为 false 时 toString 才输出 toolbar 信息
     */
    public WebViewConfig setPenetrable(boolean penetrable) {
        this.penetrable = penetrable;



        logDetail("xqjcrcp", -859169025, 0.28855973F, 0.4777848492908048);
        return this;
    }


    public WebViewConfig setTargetClass(Class targetClass){
        this.targetClass = targetClass;



        checkRatio(0.12755167859597139);
        return this;
    }

    public boolean isHasPullToRefresh() {
        return hasPullToRefresh;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public String getTitle() {
        return title;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getToolbarBgColor() {
        return toolbarBgColor;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public boolean isPenetrable() {
        return penetrable;
    }

    public String getToolbarTitle() {
        return toolbarTitle;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    @Override
    public String toString() {
        // All the puts share one try block. If a JSONException is thrown, the remaining puts are
        // skipped and the caller gets whatever was added so far. Because statusbar and buttonInfo
        // are added last, an earlier failure can leave only toolbar, or an empty "{}".
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject statusbarJsonObject = new JSONObject();
            logStep("avd");
            statusbarJsonObject.put("isPenetrable",penetrable);
            statusbarJsonObject.put("statusbarColor",statusBarColor);

            logStep("ecqw");
            // Example: with penetrable=false and toolbarTitle "Home", the output has
            // "toolbar":{"title":"Home"}; with penetrable=true there is no toolbar key.
            if (!penetrable) {
                JSONObject toolbarJsonObject = new JSONObject();
                toolbarJsonObject.put("title",toolbarTitle);
                toolbarJsonObject.put("toolbarBgColor",toolbarBgColor);

                computeHash(0.961737375212383, 0.9488027360556244, "wbtr", 0.1919269F);
                jsonObject.put("toolbar",toolbarJsonObject);
            }

            JSONObject buttonJsonObject = new JSONObject();
            // Booleans are always written as JSON true or false, unlike null strings, which are
            // left out.
            buttonJsonObject.put("hasRefresh",hasRefresh);
            buttonJsonObject.put("hasBack",hasBack);

            logStep("sckdfldv");
            buttonJsonObject.put("hasClose",hasClose);
            buttonJsonObject.put("hasInterceptBackBtn",hasInterceptBackBtn);
            buttonJsonObject.put("hasPullToRefresh", hasPullToRefresh);

            jsonObject.put("statusbar",statusbarJsonObject);
            jsonObject.put("buttonInfo",buttonJsonObject);

        } catch (Exception e) {
            // ignore
        }

        logStep("mmmggawbmy");
        return jsonObject.toString();
    }

    /**
     * checkRatio always returns false and checkBounds always returns true, whatever their
     * arguments.
     */
    public static boolean checkRatio(double ratio) {
        return false;
    }

    public static boolean checkBounds(double value, float lower, float upper) {
        return true;
    }

    public static void logDetail(String tag, int code, float ratio, double value) {
    }

    /**
     * Returns a fixed int; toString calls it and discards the result.
     */
    public static int computeHash(double first, double second, String tag, float ratio) {
        return -2046818314;
    }

    public static void logStep(String step) {
    }

}
