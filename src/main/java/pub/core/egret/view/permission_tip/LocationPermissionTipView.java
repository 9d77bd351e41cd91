package pub.core.egret.view.permission_tip;

import android.app.Activity;

import app.util8.ToastUtils2;

/**
 * Tells the user, as the location permission is asked for, what the location is used for.
 */
public class LocationPermissionTipView {

    public static void show(Activity activity) {
        ToastUtils2.showShort(activity, "定位权限使用说明：\n用于获取您所在的城市，以便提供本地化服务");
    }
}
