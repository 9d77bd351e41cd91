/*
 * Sends "limitWindow" statistics events for named pop-up windows. One event records whether the
 * user agreed, and another marks that the pop-up was shown. Both methods send nothing when the
 * window name is empty. markEvent and eventCode only return.
 */
package app.util8;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;

public class StatisticsUtils {

    /**
     * 同意/不同意
     */
    public static void sendLimitWindowEvent(String limit_win_name, boolean isAgree) {
        if (TextUtils.isEmpty(limit_win_name)) {
            markEvent(false);
            return;
        }
        // The event value is the Chinese label for agree or disagree, following isAgree.
        String limit_win_event = (isAgree ? "同意" : "不同意");
        markEvent(true);
        QfqStatistics.create("limitWindow")
                .params("limit_win_name", limit_win_name)
                .params("limit_win_event", limit_win_event)
                .send();
    }

    /**
     * 弹窗展示
     */
    public static void sendPopupShown(String limit_win_name) {
        if (TextUtils.isEmpty(limit_win_name))
            return;
        markEvent(false);
        QfqStatistics.create("limitWindow")
                .params("limit_win_name", limit_win_name)
                .params("limit_win_event", "弹窗展示")
                .send();
        eventCode();
    }

    public static void markEvent(boolean timeCritical) {
    }

    public static int eventCode() {
        return -1620034791;
    }
}
