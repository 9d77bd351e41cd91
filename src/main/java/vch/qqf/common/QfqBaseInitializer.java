/*
 * Keeps a static list of start-up callbacks that notifyPrivacyConfirm calls in order. SDK info is
 * not given to the callbacks but stored on QfqService.
 */
package vch.qqf.common;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * Start-up notices: privacy agreed, SDK info ready.
 */
public class QfqBaseInitializer {

    /**
     * A copy-on-write list lets a notification loop run while callbacks are added; adding the same
     * callback twice makes it hear each notice twice.
     */
    private static final List<QfqCommonCallback> callbacks = new CopyOnWriteArrayList<>();

    public static void addCallback(QfqCommonCallback callback) {
        if (callback != null) {
            callbacks.add(callback);
        }
    }

    public static void notifyPrivacyConfirm() {
        for (QfqCommonCallback callback : callbacks) {
            callback.onPrivacyConfirm();
        }
    }

    /**
     * The info becomes the one QfqService hands out.
     */
    public static void notifySdkInitSuccess(QfqSdkInfo info) {
        QfqService.getInstance().setSdkInfo(info);
    }
}
