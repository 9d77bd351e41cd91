/*
 * Static helpers for an ad-serving app. They cover ad-type and platform tag lookups, device and
 * network facts, clipboard access, status bar styling, APK installation and a persistent
 * per-device id. The id path runs from getQfqUniqueId to generateVipId to isInWhitelist, and the
 * result is kept in PrefsStore and, with storage permission, in system.dat. installApk either
 * starts the installer directly or posts an InstallLauncher to the UI thread, whose outcome
 * reaches the caller through InstallResultListener. The MMKV helpers prefix every key with "vipc",
 * and cachedAndroidId is static state filled on first use.
 */
package app.util12;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.BuildCompat;

import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.ui.corner.NetErrorView;
import ad.model.AdInfo;
import app.ads2.CodeCallback;
import ads.sdk.AdSdkManager;
import app.util.JsonUtils;

public class AppUtils {

    /**
     * Key handed to RsaDecrypter for every entry read from the wl.dat asset in isInWhitelist.
     */
    private static final String rsaKey = "RSA_PRIVATE_KEY_PLACEHOLDER";
    /**
     * Filled by the first getAndroidId call and never null afterwards, since a failed lookup
     * stores "". Later calls therefore return it without querying settings again.
     */
    private static String cachedAndroidId;

    /**
     * Codes 0 to 5 and 7 have labels. Code 6 shares the default branch with every unlisted value,
     * so it returns null.
     */
    public static String getAdTypeLabel(int typeCode) {
        String label = null;
        switch (typeCode) {
            case 0:
                label = "信息流";
                break;
            case 1:
                label = "开屏";
                break;
            case 2:
                label = "Banner";
                break;
            case 3:
                label = "插屏";
                break;
            case 4:
                label = "激励视频";
                break;
            case 5:
                label = "全屏视频";
                break;
            case 6:
            default:
                break;
            case 7:
                label = "插全屏";
                break;
        }
        return label;
    }

    /**
     * Always 12 digits, two each for year, month, day, hour, minute and second, so a time of
     * 14:05:09 ends in "140509".
     */
    public static String getTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyMMddHHmmss");
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    /**
     * getLaunchIntentForPackage returns null for packages without a launcher activity, and then
     * nothing happens. Start failures are swallowed, so callers get no signal either way.
     */
    public static void launchApp(Context context, String packageName) {
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent != null) {
                context.startActivity(intent);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns null for a null context or when the own-package lookup fails.
     */
    public static String getVersionName(Context context) {
        if (context == null)
            return null;
        String versionName = null;
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        return versionName;
    }

    /**
     * 生成唯一id
     */
    public static String getUseId() {
        // Always 23 characters: "use" plus the 12-digit timestamp plus 8 random characters. Ids
        // made within the same second differ only in the random tail.
        StringBuilder sb = new StringBuilder();
        sb.append("use").append(getTimestamp()).append(getRandomString());
        return sb.toString();
    }

    /**
     * 显示隐藏错误页
     */
    public static void updateWebViewVisibility(WebView mWebView, NetErrorView mErrorView, String failingUrl) {
        // Only API levels below 23 are handled; on newer versions both views keep their current
        // visibility. A null failingUrl also leaves them unchanged.
        if (Build.VERSION.SDK_INT < 23) {
            if (failingUrl == null)
                return;
            // failingUrl is compared as text. Two exact strings, or any value containing "404",
            // "500" or "Error", show the error view; every other value restores the WebView.
            if (failingUrl.equals("找不到网页") || failingUrl.equals("网页无法打开") || failingUrl.contains("404")
                    || failingUrl.contains("500") || failingUrl.contains("Error")) {
                mErrorView.setVisibility(View.VISIBLE);
                mWebView.setVisibility(View.GONE);
            } else {
                mErrorView.setVisibility(View.GONE);
                mWebView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 识别码不在白名单中且不全为'-'或'0'时返回true，渠道为10000时返回false
     */
    private static boolean isInWhitelist(Context context, String id) {
        // Channel "10000" returns before the asset is read.
        String channel = AdSdkManager.getInstance().getChannel();
        if (TextUtils.equals("10000", channel))
            return false;
        try {
            // The asset lines are joined without separators and parsed as a JSON list. Each
            // entry's ISO-8859-1 bytes are decrypted and compared with id.
            InputStream inputStream = context.getAssets().open("wl.dat");
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
            String whiteString = stringBuilder.toString();
            List<String> whiteMd5 = JsonUtils.fromJson(whiteString, List.class);
            if (whiteMd5 != null) {
                for (String item : whiteMd5) {
                    // Decryption runs per entry on every call, so the cost grows with the list
                    // length.
                    String decryptStr = RsaDecrypter.decryptRsa(item.getBytes("ISO8859-1"), rsaKey);
                    if (!TextUtils.isEmpty(decryptStr) && TextUtils.equals(id, decryptStr)) //判断是否在白名单里
                        return false;
                }
            }
        } catch (Exception ignored) {
        }
        // True only if id has a character other than '-' or '0'. For example "0000-0000" gives
        // false and "00a0" gives true, while null or empty gives false.
        if (!TextUtils.isEmpty(id)) {
            for (char c : id.toCharArray()) {
                if (c != '-' && c != '0') {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 下载日志写入文件
     */
    public static void writeDownloadLog(String writeStr) {
        // Each call appends writeStr plus a line break to qfq_log.txt in the public Downloads
        // directory.
        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        String downloadDirectoryPath = externalStoragePublicDirectory.getAbsolutePath();
        File fileLocation = new File(downloadDirectoryPath, "qfq_log.txt");
        if (!fileLocation.exists()) {
            // A failed create is only logged. FileWriter in append mode then tries to open, or
            // create, the file itself.
            try {
                //文件不存在就创建新文件
                fileLocation.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            FileWriter fileWriter = new FileWriter(fileLocation, true);
            BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
            //写入内容
            bufferedWriter.append(writeStr);
            bufferedWriter.newLine();
            bufferedWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both branches fetch the same service. API 11 and above store a plain-text ClipData with a
     * null label, and older versions use setText.
     */
    public static void copyToClipboard(Activity activity, String content) {
        if (Build.VERSION.SDK_INT >= 11) {
            ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText(null, content));
        } else {
            ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(content);
        }
    }

    /**
     * Codes 0 to 5 give lowercase names. Every other value, including 7 which getAdTypeLabel does
     * label, returns "" rather than null.
     */
    public static String getAdTypeCode(int adType) {
        String str = "";
        switch (adType) {
            case 0:
                str = "feed";
                break;
            case 1:
                str = "splash";
                break;
            case 2:
                str = "banner";
                break;
            case 3:
                str = "interaction";
                break;
            case 4:
                str = "reward";
                break;
            case 5:
                str = "fullscreen";
        }
        return str;
    }

    /**
     * 判断app是否已安装
     */
    public static boolean isPackageInstalled(Context context, String pakageName) {
        // Any lookup failure, such as NameNotFoundException for an absent package, leaves
        // packageInfo null and so returns false.
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(pakageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    /**
     * 保存数据至MMKV
     */
    public static void saveVipValue(String key, String value) {
        //防止传空key
        if (!isEmptyString(key))
            MMKV.defaultMMKV().encode("vipc" + key, value);
    }

    /**
     * The value is turned into a string by concatenation, so a key missing from a present
     * meta-data bundle yields the text "null". Real null comes only from an empty context or key,
     * a missing bundle, or a failed lookup.
     */
    public static String getMetaData(Context context, String key) {
        if (context == null || TextUtils.isEmpty(key)) {
            return null;
        } else {
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                    if (applicationInfo != null && applicationInfo.metaData != null) {
                        return "" + applicationInfo.metaData.get(key);
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Only a non-null AdInfo with a non-empty ad id counts.
     */
    public static boolean hasAdId(AdInfo adInfo) {
        return adInfo != null && !isEmptyString(adInfo.getAdId());
    }

    /**
     * When isInWhitelist returns true, the id is characters 8 through 23 of the oaid's md5Hex
     * string, so the same oaid always yields the same 16 characters. Otherwise it is 20 characters
     * of timestamp and random text, new on each call, and both forms get the "vip" prefix.
     */
    private static String generateVipId(Context context) {
        String oaid = AdSdkManager.getInstance().getOaid();
        String vipId;
        if (isInWhitelist(context, oaid)) {
            String md5String = SignedParams.md5Hex(oaid);
            vipId = md5String.substring(8, 24);
        } else
            vipId = getTimestamp() + getRandomString();
        return "vip" + vipId;
    }

    /**
     * 获取剪切板数据
     */
    public static String getClipboardText(Context context) {
        // Only the first item's text is read. The result is "" rather than null when there is no
        // clip, no item, or an item without text.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = cmb.getPrimaryClip();
        if (clipData != null && clipData.getItemCount() > 0) {
            ClipData.Item item = cmb.getPrimaryClip().getItemAt(0);
            if (item != null && item.getText() != null) {
                return item.getText().toString();
            }
        }
        return "";
    }

    /**
     * Whitespace-only strings count as non-empty; only null and "" are empty.
     */
    public static boolean isEmptyString(String content) {
        return content == null || content.equals("");
    }

    /**
     * Each launcher activity is resolved to its package, and packages flagged as system are
     * skipped. Each remaining entry adds "package,label,version|", so an app with two launcher
     * activities appears twice.
     */
    public static StringBuffer getInstalledAppsInfo(Context context) {
        try {
            Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            List<ResolveInfo> apps = context.getPackageManager().queryIntentActivities(mainIntent, 0);
            PackageManager manager = context.getPackageManager();
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < apps.size(); i++) {
                ResolveInfo info = apps.get(i);
                // Any exception inside the loop, such as a package removed mid-scan, discards the
                // whole buffer and returns null.
                PackageInfo pkgInfo = manager.getPackageInfo(info.activityInfo.packageName, 0);
                boolean isSystem = false;
                if (pkgInfo != null) {
                    isSystem = (pkgInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1 ||
                            (pkgInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 1;
                }
                if (!isSystem) {
                    String name = info.activityInfo.packageName;
                    CharSequence appName = info.activityInfo.loadLabel(context.getPackageManager());
                    String version = pkgInfo.versionName;
                    buffer.append(name)
                            .append(",")
                            .append(appName)
                            .append(",")
                            .append(version)
                            .append("|");
                }
            }
            return buffer;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * getPackageArchiveInfo reads an APK file rather than an installed package. It returns null
     * when the file can't be parsed, and thrown exceptions also yield null.
     */
    public static PackageInfo getApkInfo(Context context, String path) {
        PackageInfo packageInfo = null;
        try {
            PackageManager info = context.getPackageManager();
            packageInfo = info.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
        } catch (Exception ignored) {
        }
        return packageInfo;
    }

    /**
     * 检测某项权限是否被拒绝
     */
    private static boolean isPermissionDenied(Context context, String permission) {
        // True only for PERMISSION_DENIED from ContextCompat.
        int result = ContextCompat.checkSelfPermission(context, permission);
        return result == PackageManager.PERMISSION_DENIED;
    }

    /**
     * Uses the same "vipc" prefix as saveVipValue and getVipValue, and a null or empty key is
     * ignored.
     */
    public static void removeVipValue(String key) {
        if (!isEmptyString(key))
            MMKV.defaultMMKV().removeValueForKey("vipc" + key);
    }

    /**
     * With full set, the layout extends under a transparent status bar, and view adds the
     * light-status-bar flag. With full unset, only bg is applied, and Color.parseColor throws
     * IllegalArgumentException for text it can't parse.
     */
    public static void setStatusBar(Activity activity, boolean full, String bg, boolean view) {
        if (activity == null)
            return;
        if (full) {
            if (view) {
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
            // Clearing the translucent flag and enabling system bar backgrounds is what lets
            // setStatusBarColor take effect.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            if (!isEmptyString(bg)) {
                app.util8.StatusBarUtils.setStatusBarColor(activity, Color.parseColor(bg));
            }
        }
    }

    /**
     * Returns null for an empty key; otherwise returns whatever MMKV decodes for the prefixed key.
     */
    public static String getVipValue(String key) {
        if (!isEmptyString(key))
            return MMKV.defaultMMKV().decodeString("vipc" + key);
        return null;
    }

    /**
     * Known SDK names map to short tags, such as "pangle" to "csj". An unknown or empty type falls
     * back to stag in lowercase, so type "other" with stag "ABC" gives "abc". With no mapping and
     * an empty stag, the result is null.
     */
    public static String mapPlatform(final String type, String stag) {
        String mapped = null;
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "gdt":
                    mapped = "gdt";
                    break;
                case "ks":
                    mapped = "ks";
                    break;
                case "pangle":
                    mapped = "csj";
                    break;
                case "baidu":
                    mapped = "bd";
                    break;
                case "mintegral":
                    mapped = "mt";
                    break;
            }
        }
        if (TextUtils.isEmpty(mapped) && !TextUtils.isEmpty(stag)) {
            String lower = stag.toLowerCase(Locale.ENGLISH);
            if (!TextUtils.isEmpty(lower)) {
                mapped = lower;
            } else {
                mapped = type;
            }
        }
        return mapped;
    }

    /**
     * Only a non-empty regular file reaches the installer. A missing or empty file returns false
     * and reports -1 to cb.
     */
    public static boolean installApk(final Context context, final String path, final CodeCallback cb) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(path);
        boolean ret = false;
        if (file.length() > 0 && file.exists() && file.isFile()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                intent.setDataAndType(Uri.parse("file://" + path), "application/vnd.android.package-archive");
            } else {
                String INSTALL_PROVIDER = getMetaData(context, context.getPackageName() + ".INSTALL_PROVIDER");
                Uri uriForFile = FileProvider.getUriForFile(context, INSTALL_PROVIDER, file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
            }
            // Without a callback, NEW_TASK allows starting from a non-activity context, and launch
            // failures are swallowed yet still return true.
            if (cb == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                } catch (Exception ignored) {
                }
            } else {
                // With a callback, context must be an Activity because of the cast. The launch is
                // posted to the UI thread, and the outcome arrives later through
                // InstallResultListener.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                Activity activity = (Activity) context;
                activity.runOnUiThread(new InstallLauncher(context, intent, path, cb));
            }
            ret = true;
        } else if (cb != null) {
            cb.onCode(-1);
        }
        return ret;
    }

    /**
     * Ads count as on only when an ad config exists and its getAdTurn is non-zero; a missing
     * config means off.
     */
    public static boolean isAdTurnOn() {
        boolean result = true;
        boolean adTurnOn = AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0;
        if (!adTurnOn) {
            result = false;
        }
        return result;
    }

    /**
     * Looks up the ANDROID_ID key. A thrown exception or null result is cached as "", so the
     * lookup is not retried in this process.
     */
    public static String getAndroidId(Context context) {
        if (cachedAndroidId == null) {
            try {
                cachedAndroidId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (cachedAndroidId == null)
                cachedAndroidId = "";
        }
        return cachedAndroidId;
    }

    /**
     * The Wi-Fi (wlan0) hardware address as "aa:bb:cc:dd:ee:ff", or "" when the device has none
     * or hides it.
     */
    public static String getMac(Context context) {
        try {
            java.net.NetworkInterface wlan = java.net.NetworkInterface.getByName("wlan0");
            byte[] address = wlan == null ? null : wlan.getHardwareAddress();
            if (address == null) {
                return "";
            }
            StringBuilder mac = new StringBuilder();
            for (byte b : address) {
                if (mac.length() > 0) {
                    mac.append(':');
                }
                // Masking with 0xFF stops sign extension, so byte -1 prints as "ff" rather than
                // "ffffffff".
                mac.append(String.format("%02x", b & 0xFF));
            }
            return mac.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The PrefsStore value wins when present. Otherwise, with write-storage permission, system.dat
     * is read and copied into prefs, or a new id is generated and written to both. Without
     * permission, a new id goes to prefs only.
     */
    public static String getQfqUniqueId(Context context) {
        String vipId = PrefsStore.loadString(context, "QfqUnique", null);
        if (!AppUtils.isEmptyString(vipId))
            return vipId;
        try {
            if (PermissionUtils2.hasWriteStoragePermission(context)) {
                DownloadFileHelper fileHelper = new DownloadFileHelper(context);
                vipId = fileHelper.readFileText("system.dat");
                if (AppUtils.isEmptyString(vipId)) {
                    vipId = generateVipId(context);
                    PrefsStore.saveString(context, "QfqUnique", vipId);
                    fileHelper.writeText("system.dat", vipId);
                } else {
                    PrefsStore.saveString(context, "QfqUnique", vipId);
                }
            } else {
                vipId = generateVipId(context);
                PrefsStore.saveString(context, "QfqUnique", vipId);
            }
        } catch (Exception ignored) {
        }
        return vipId;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * 判断是否VIVO系统
     */
    public static boolean isVivoOs() {
        // Either the manufacturer matches case-insensitively, or the vivo display-id system
        // property is non-empty.
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER) || !isEmptyString(getSystemProperty("ro.vivo.os.build.display.id"));
    }

    /**
     * Lines are concatenated without line breaks. On IOException the text read so far is returned,
     * which is "" for a missing asset.
     */
    public static String readAssetFile(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * 通过反射读取系统属性值
     */
    private static String getSystemProperty(String propName) {
        // Calls the static SystemProperties.get(name, "") by reflection, and any reflection
        // failure yields "".
        String line;
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getMethod("get", new Class[]{String.class, String.class});
            line = (String) method.invoke(clazz, propName, "");
        } catch (Exception ex) {
            line = "";
        }
        return line;
    }

    /**
     * Produces the same short tags as mapPlatform for five numeric sources; any other number
     * returns null.
     */
    public static String getPlatformCode(int source) {
        String code = null;
        switch (source) {
            case 8:
                code = "gdt";
                break;
            case 15:
                code = "csj";
                break;
            case 28:
                code = "ks";
                break;
            case 22:
                code = "bd";
                break;
            case 6:
                code = "mt";
                break;
        }
        return code;
    }

    /**
     * 判断文件路径是否有效
     */
    public static boolean isValidFile(String path) {
        // Applies the same existence, regular-file and non-zero-length test that installApk uses.
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.length() > 0 && file.exists() && file.isFile();
    }

    /**
     * getClipboardText never returns null, so matches runs directly. Only 1 to 10 ASCII letters or
     * digits pass, so "Ab12" is returned while "Ab-12" gives "".
     */
    public static String getClipboardCode(Context context) {
        String code = getClipboardText(context);
        if (code.matches("^[0-9a-zA-Z]{1,10}$"))
            return code;
        return "";
    }

    /**
     * When the label is stored as literal text, labelRes is 0 and getString throws. That exception
     * is caught and the method returns null.
     */
    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Always returns "", and context is not read.
     */
    public static String getEmptyString(final Context context) {
        return "";
    }

    /**
     * 获取运营商名字
     */
    public static String getOperatorName(Context context) {
        // Returns "unknown" when hasSimCard finds no operator code. Three fixed sets of codes map
        // to three names, and any other code also stays "unknown".
        String operatorName = "unknown";
        if (!hasSimCard(context.getApplicationContext())) {
            return operatorName;
        }
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        String operatorString = telephonyManager.getSimOperator();
        if ("46001".equals(operatorString) || "46006".equals(operatorString)
                || "46009".equals(operatorString)) {
            operatorName = "中国联通";
        } else if ("46000".equals(operatorString)
                || "46002".equals(operatorString)
                || "46004".equals(operatorString) || "46007".equals(operatorString)) {
            operatorName = "中国移动";
        } else if ("46003".equals(operatorString) || "46005".equals(operatorString)
                || "46011".equals(operatorString)) {
            operatorName = "中国电信";
        }
        return operatorName;
    }

    /**
     * 获取移动网络类型
     */
    public static String getNetworkType(Context context) {
        // The listed cases cover every value from 1 to 15, so 0 and any value above 15 return
        // "unknown".
        TelephonyManager teleManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        switch (teleManager.getNetworkType()) {
            // 定义现有联网类型
            case 1: // 2G - GPRS
            case 2: // 2G - EDGE
            case 4:// 2G - CDMA
            case 7:// 2G - 1xRTT
            case 11:// 2G - iDen
                return "2G";
            case 3:// 3G - UMTS
            case 5: // 3G - EVDO_0
            case 6:// 3G - EVDO_A
            case 8:// 3G - HSDPA
            case 9: // 3G - HSUPA
            case 10: // 3G - HSPA
            case 12: // 3G - EVDO_B
            case 14: // 3G - eHRPD
            case 15: // 3G - HSPA+
                return "3G";
            case 13:// 4G - LTE
                return "4G";
            default:
                return "unknown";
        }
    }

    /**
     * 判断是否已插入sim
     */
    private static boolean hasSimCard(Context context) {
        // A SIM is counted as present when getSimOperator returns a non-empty code.
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        if (TextUtils.isEmpty(telephonyManager.getSimOperator())) {
            return false;
        }
        return true;
    }

    /**
     * 获取网络名称
     */
    public static String getNetworkName(Context context) {
        // Returns "unknown" when there is no connected active network. Mobile connections defer to
        // getNetworkType and Wi-Fi gives "wifi", while other types and any exception keep
        // "unknown".
        String networkName = "unknown";
        try {
            ConnectivityManager connManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = connManager.getActiveNetworkInfo();
            if (mNetworkInfo == null || !(mNetworkInfo.isConnected())) {
                //未知网络
                return networkName;
            }
            switch (mNetworkInfo.getType()) {
                case ConnectivityManager.TYPE_MOBILE:
                    networkName = getNetworkType(context);
                    break;
                case ConnectivityManager.TYPE_WIFI:
                    networkName = "wifi";
                    break;
            }
        } catch (Exception ignored) {
        }
        return networkName;
    }

    /**
     * Each of the 8 characters is, with equal chance, a digit ('0' is 48) or a letter 'a' to 'f'.
     * For example, a random value of 0.9 gives 5.4, and 'a' plus 5.4 truncates to 'f'.
     */
    private static String getRandomString() {
        String str = "";
        for (int i = 0; i < 8; i++) {
            char result = 0;
            switch ((int) (Math.random() * 2)) {
                case 0:
                    result = (char) (Math.random() * 10 + 48);
                    break;
                case 1:
                    result = (char) (Math.random() * 6 + 'a');
                    break;
            }
            str += result;
        }
        return str;
    }

    public static boolean isAndroidQOrAbove(){
        // True from API 29 on, and either check suffices.
        return Build.VERSION.SDK_INT > 28 || BuildCompat.isAtLeastQ();
    }
}
