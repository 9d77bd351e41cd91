/*
 * Reports network state as short strings or a boolean, using Android's ConnectivityManager and
 * TelephonyManager. getNetworkName checks the mobile link first and, when it is connected, asks
 * getMobileNetworkType for a generation label from the telephony network type. NetworkTypes holds
 * the label strings shared by both methods.
 */
package app.util12;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtils {
    /**
     * *网络类型:wifi,2G,3G,4G,5G，均未连接时为空
     *
     * @param context
     * @return
     */
    public static String getNetworkName(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobNetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Mobile is tested before Wi-Fi, so when both report connected the mobile generation is
        // returned; neither connected gives an empty string.
        if (mobNetInfo != null && mobNetInfo.isConnected()) {
            return NetworkUtils.getMobileNetworkType(context);
        } else if (wifiNetInfo != null && wifiNetInfo.isConnected()) {
            return NetworkTypes.TYPE_WIFI;
        }
        return "";
    }

    /**
     ** 判断手机的网络状态是 2G/3G/4G/5G，其他类型返回wifi
     * @param context
     * @return  2G 3G 4G 5G wifi
     */
    public static String getMobileNetworkType(Context context) {
        // Starts as "wifi", so a mobile type not listed below, such as an unknown one, is reported
        // as wifi.
        String type = NetworkTypes.TYPE_WIFI;
        //获取当前网络类型
        TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int networkType = mTelephonyManager.getNetworkType();
        //判断网络状态
        switch (networkType) {
            // The literal 20 is treated as 5G.
            case 20:
                type = NetworkTypes.TYPE_5G;
                break;

            case TelephonyManager.NETWORK_TYPE_GPRS:    //2g   1
            case TelephonyManager.NETWORK_TYPE_EDGE:    //2g   2
            case TelephonyManager.NETWORK_TYPE_CDMA:    //2g   4
            case TelephonyManager.NETWORK_TYPE_IDEN:    //2g   11
            case TelephonyManager.NETWORK_TYPE_1xRTT:   //2g   7
                type = NetworkTypes.TYPE_2G;
                break;

            case TelephonyManager.NETWORK_TYPE_UMTS:    //3g   3
            case TelephonyManager.NETWORK_TYPE_EVDO_A:  //3g   6
            case TelephonyManager.NETWORK_TYPE_HSDPA:   //3g   8
            case TelephonyManager.NETWORK_TYPE_HSPA:    //3g   10
            case TelephonyManager.NETWORK_TYPE_EVDO_0:  //3g   5
            case TelephonyManager.NETWORK_TYPE_HSUPA:   //3g   9
            case TelephonyManager.NETWORK_TYPE_EHRPD:   //3g   14
            case TelephonyManager.NETWORK_TYPE_EVDO_B:  //3g   12
            case TelephonyManager.NETWORK_TYPE_HSPAP:   //3g   15
                type = NetworkTypes.TYPE_3G;
                break;
            // Only LTE counts as 4G; for example type 13 gives "4G".
            case TelephonyManager.NETWORK_TYPE_LTE:    //4g   13
                type = NetworkTypes.TYPE_4G;
                break;
            default:
                break;
        }
        return type;
    }

    /**
     * 手机是否有网络
     *
     * @param context
     * @return true 有网络; false 无网络
     */
    public static boolean isNetworkAvailable(Context context) {
        // A null context, or no active network, gives false; otherwise the result is isAvailable
        // on the active network, not isConnected.
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                return networkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * An inner class, but its fields are compile-time String constants, so they are read as
     * NetworkTypes.TYPE_WIFI without any instance.
     */
    public class NetworkTypes {
        public static final String TYPE_WIFI = "wifi";

        public static final String TYPE_2G = "2G";

        public static final String TYPE_3G = "3G";

        public static final String TYPE_4G = "4G";

        public static final String TYPE_5G = "5G";
    }

}
