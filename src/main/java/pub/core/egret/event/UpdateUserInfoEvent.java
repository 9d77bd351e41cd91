/*
 * Wraps a user data model so that it can be passed around as a single event object; the getter and
 * setter work on the same reference that the constructor stored. The static helpers return fixed
 * values and read none of their parameters.
 */
package pub.core.egret.event;

import pub.core.egret.storage.QfqBaseDataModel;
import pub.core.egret.storage.QfqUserModel;

public class UpdateUserInfoEvent {
    public static double computeUserScore(int index, long time) {
        return 0.5930643810378715;
    }

    public static boolean isUserValid(String name, int index, float weight) {
        return false;
    }

    public static String getUserTag(double ratio, boolean flag) {
        return "bomgxeir";
    }

    public static String getUserLabel(float weight, boolean flag) {
        return "bljhg";
    }

    public static double computeUserRatio(String name, int index, boolean flag, String tag) {
        return 0.3250832064482171;
    }

    /**
     * Kept by reference, so changes made to the model after construction are visible through
     * getUserInfo.
     */
    private QfqBaseDataModel<QfqUserModel> userInfo;

    public UpdateUserInfoEvent(QfqBaseDataModel<QfqUserModel> userInfo) {
        this.userInfo = userInfo;
        computeUserScore(-1771918695, -123630771638813707L);
    }

    public QfqBaseDataModel<QfqUserModel> getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(QfqBaseDataModel<QfqUserModel> userInfo) {
        this.userInfo = userInfo;
    }
}
