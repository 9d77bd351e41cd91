/*
 * Holds the app's shared constants as static fields, read straight from the class with no
 * instance. These are paired test and production server addresses, string keys for intent extras,
 * broadcasts and configuration, and fixed user-facing messages.
 */
package app.util12;

import app.home2.ServerUrls;

public class AdConstants2 {

    //分别代表 测试地址 和 正式地址
    public static String API_BASE_TEST = ServerUrls.local("https://nbweb-test.sample.example/");
    public static String API_BASE = ServerUrls.local("https://nbweb.sample.example/");

    public static String MEMBER_URL_TEST = "http://nbweb-test.sample.example/member";
    public static String MEMBER_URL = "https://nbweb.sample.example/member";

    public static String OFFICIAL_URL_TEST = ServerUrls.local("http://official-v1-test.sample.example/");
    public static String OFFICIAL_URL = ServerUrls.local("https://official-v1.sample.example/");

    public static String RELOAD_URL = "https://nbweb3.sample.example/reload";
    public static String RELOAD_URL_TEST = "https://nbweb3-test.sample.example/reload";

    public static final int WEB_CODE = 76;
    /**
     * Config keys for the active interval, the upper limit and the on/off switch; each value is
     * the field name itself.
     */
    public static final String NORMAL_INTERVAL_TIMEOUT = "NORMAL_INTERVAL_TIMEOUT";//主动间隔时间
    public static final String NORMAL_COUNT = "NORMAL_COUNT";//上限
    public static final String NORMAL_CLOSE = "NORMAL_CLOSE";//开关


    public static final String FREEZE_EX_AD_EXPIRED = "FREEZE_EX_AD_EXPIRED";

    public static final String MANUAL_AD = "MANUAL_AD";//主动挽回


    /**
     * Broadcast action string; sender and receiver must use this exact value for the intent to
     * match.
     */
    public static final String ACTION_DOWNLOAD_BROADCAST = "qufenqian.sdk.ad:action_download_broad_cast";
    public static final String DOUBLE_REWARD_VIDEO = "double_reward_video";//开启双倍奖励视频

    public static final String INHERIT = "inherit";
    public static final String TRIGGER_AD = "triggerad";
    public static final String CLOSE = "close";

    public static final String NOTIFICATION_IN_BACKGROUND = "NOTIFICATION_QFQ_IN_BACKGROUND";
    //微信分享的广播
    public static final String THIRD_APP_WXSHARE_BROADCAST = "THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE";
    //webView透明
    public static final String IS_TRANSPARENT = "is_transparent";//是否透明

    public static final String EXT_POPWINDOW_MODEL = "ext_popwindow_model";//公告弹窗
    public static final String EXT_PULL_VIDEO_DIALOG_MODEL = "ext_pull_video_dialog_model";//拉视频

    public static final String EXT_PULL_VIDEO_DIALOG_2_MODEL = "ext_pull_video_dialog_2_model";//拉视频

    public static final String EXT_WEBVIEW_MODEL = "ext_webView_model";
    public static final String EXT_WEBVIEW_FROM_URL = "ext_webView_from_url";//外部来源地址
    public static final String EXT_WEBVIEW_PAGE_CONFIG = "ext_webView_pageconfig";//页面配置


    //广播信号
    public static final String NOTIFICATION_POPWINDOW_FINISH = "notification_popwindow_finish";//pop弹窗销毁
    public static final String AD_CODE = "ad_code";


    public static final String GUIDE_INTERVAL_TIMEOUT = "GUIDE_INTERVAL_TIMEOUT";//引导间隔时间
    public static final String GUIDE_TIME_COUNT = "GUIDE_TIME_COUNT";//引导次数

    /**
     * Chinese text shown to the user as is: page cannot open, app name, SDK initialisation failed,
     * page not found, user not logged in.
     */
    public static final String MSG_PAGE_CANNOT_OPEN = "网页无法打开";

    public static final String APP_NAME = "示例应用";

    public static final String MSG_SDK_INIT_FAILED = "SDK初始化失败";

    public static final String MSG_PAGE_NOT_FOUND = "找不到网页";

    public static final String MSG_USER_NOT_LOGGED_IN = "用户尚未登录";
}
