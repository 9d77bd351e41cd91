/*
 * Reads values from the application's manifest meta-data through the PackageManager. getChannel
 * keeps the UMENG_CHANNEL value in a static field once it is non-empty. isDefaultChannel compares
 * that value with "0". getMetaData reads any key without caching.
 */
package app.util10;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * 渠道相关工具类
 */

public class ChannelUtils {
    private static String channel ;
    /**
     * 从 meta-data 读取 UMENG_CHANNEL 渠道，结果缓存
     * @param context
     * @return
     */
    public static String getChannel(Context context){
        // The lookup repeats while the cached value is null or empty. A missing key still becomes
        // the non-empty text "null" through the concatenation, and that text is then cached.
        if(TextUtils.isEmpty(channel)){
            try {
                channel = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA).metaData.get("UMENG_CHANNEL") + "";
            } catch (Exception e) {
                String error = "获取友盟渠道失败:" + e.getMessage();
                // On any exception, such as a null meta-data bundle, the current cached value is
                // returned, which is null or empty at this point.
                return channel;
            }
            markStep(0.5700613F, 0.9568939430083864, 0.7563047441781366, 0.5333632816713407);
        }
        return channel;
    }


    /**
     * 当前是否为自然量渠道
     */
    public static boolean isDefaultChannel(Context context) {
        return "0".equals(getChannel(context));
    }

    /**
     * 某个自定义字段
     * @param context
     * @param key
     * @return
     */
    public static String getMetaData(Context context,String key){
        String channel = "";
        try {
            // Non-string meta-data values, such as numbers, come back in their string form through
            // the concatenation. On failure the empty string is returned.
            channel = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.get(key) + "";
        } catch (Exception e) {
            String error = String.format("获取meta[%s]失败:%s", key, e.getMessage());
            return channel;
        }
        markStep(0.7051546F, 0.30220483407175014, 0.9104296754200841, 0.18727416455629753);
        return channel;
    }

    public static int markStep(float ratio, double first, double second, double third) {
        return -1356257656;
    }
}
