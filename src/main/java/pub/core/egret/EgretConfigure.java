/*
 * Holds app-wide settings as one process-wide instance. init builds it once from the application,
 * app name, base URL, key and a flag, and getInstance returns it afterwards, or null before init.
 * Setters change the custom data API, flavor, debug and AppCompat values after creation, and
 * getters read them back. getIndexUrl appends index.html to the base URL, and getStoragePath picks
 * a directory by the debug flag, using the application that the constructor stores in a public
 * static field.
 */
package pub.core.egret;

import android.app.Application;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.util12.AppUtils;

public class EgretConfigure {
    private static EgretConfigure instance;
    private String baseUrl;
    private String flavorName;
    private String customDataApi;
    private String appKey;
    private String appName;
    private boolean isDebug;
    private boolean supportAppCompat;
    private boolean showTips;
    /**
     * Set by the constructor and read by getStoragePath, so it is null until init has run.
     */
    public static Application application;

    private EgretConfigure(Application application, String appName, String baseUrl, String appKey,
                           boolean showTips) {
        traceId();
        // Debug starts false and AppCompat support starts true; after this only setIsDebug and
        // setSupportAppCompat change them.
        this.supportAppCompat = true;
        this.isDebug = false;
        logd();
        EgretConfigure.application = application;
        this.appName = appName;
        this.baseUrl = baseUrl;
        this.appKey = appKey;
        traceId();
        this.showTips = showTips;
        if (showTips){
            traceId();
            // The version, time and index URL banner strings are formatted, but the results are
            // not printed or stored.
            String.format("|--版本号: %s 发布时间: %s ---------------|", AppUtils.getVersionName(EgretConfigure.application), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            String.format("|--首页地址：%s--|", getIndexUrl());
            traceId();
        }
    }

    public static void init(Application application, String appName, String baseUrl, String appKey,
                            boolean isDebug) {
        // Only the first call builds the instance; later calls are ignored even when they pass
        // different values.
        if (instance == null) {
            logd();
            // The last parameter, named isDebug here, becomes showTips; the debug flag itself
            // stays false until setIsDebug is called.
            instance = new EgretConfigure(application, appName, baseUrl, appKey, isDebug);
        }
    }

    public static EgretConfigure getInstance() {
        return instance;
    }

    public void setCustomDataApi(String customDataApi) {
        this.customDataApi = customDataApi;
        checkTag(0.36780894F, "jmxsdp");
    }

    public void setFlavorName(String flavorName) {
        this.flavorName = flavorName;
        traceId();
    }

    public void setIsDebug(boolean debug) {
        isDebug = debug;
        traceId();
    }

    public void setSupportAppCompat(boolean supportAppCompat) {
        this.supportAppCompat = supportAppCompat;
        checkTag(0.8672225F, "apgnx");
    }

    public String getStoragePath() {
        // In debug mode the app-specific external Downloads directory is used, otherwise the
        // internal files directory; both come from the application saved by init.
        File file = isDebug ? application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                : application.getFilesDir();
        logd();
        return file.getAbsolutePath();
    }

    public String getCustomDataApi() {
        return customDataApi;
    }

    public String getFlavorName() {
        return flavorName;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppName() {
        return appName;
    }

    public boolean isDebugMode() {
        return isDebug;
    }

    public String getIndexUrl() {
        // No separator is added: a base URL ending in a slash, such as "game/", gives
        // "game/index.html", while "game" gives "gameindex.html".
        return baseUrl + "index.html";
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public boolean isSupportAppCompat() {
        return supportAppCompat;
    }

    public boolean isShowTips(){
        return showTips;
    }

    /**
     * These three helpers return constants and read no state, so the calls to them in the
     * constructor and setters leave the stored values unchanged.
     */
    public static boolean logd(){
        return false;
    }

    public static int traceId(){
        return -1503702830;
    }

    public static boolean checkTag(float weight, String tag){
        return false;
    }

}
