/*
 * Builds javascript: URLs that report ad and dialog events to page script and passes them to a
 * SpanTextListener, through onPrefix for ad events and loadScript for dialog callbacks.
 * Caller-supplied text goes through escapeJsString before it is placed inside single-quoted
 * arguments. showDialog does not emit a script at once; it registers observers on
 * NotificationManager2 that build the script when a notification arrives.
 */
package app.ads4;

import android.text.TextUtils;

import app.span.SpanTextListener;
import app.util12.AppUtils;

public class AdJsBridge {
    /**
     * 视频广告关闭
     * @param jsListener
     */
    public static void notifyVideoAdClose(final SpanTextListener jsListener,final String response,
                                          final String avia) {
        if (jsListener != null) {
            StringBuilder close = new StringBuilder("javascript:QFQ.onVideoAdClose('");
            // Three shapes: both values present gives QFQ.onVideoAdClose('r','a'), an empty avia
            // with a non-empty response gives QFQ.onVideoAdClose('r'), and an empty response gives
            // the no-argument call. The outer test uses TextUtils.isEmpty and the inner one
            // AppUtils.isEmptyString, so the one-argument branch is chosen by the latter.
            if (TextUtils.isEmpty(response) || TextUtils.isEmpty(avia)) {
                if (AppUtils.isEmptyString(response)) {
                    jsListener.onPrefix("javascript:QFQ.onVideoAdClose()");
                } else {
                    StringBuilder tail = new StringBuilder(escapeJsString(response));
                    tail.append("')");
                    jsListener.onPrefix(close.append(tail).toString());
                }
            } else {
                StringBuilder codeId = new StringBuilder(escapeJsString(response));
                StringBuilder adCode = codeId.append("','");
                adCode.append(escapeJsString(avia));
                adCode.append("')");
                jsListener.onPrefix(close.append(adCode).toString());
            }
        }
    }

    /**
     * 视频广告加载失败
     * @param jsListener
     */
    public static void notifyVideoAdError(final SpanTextListener jsListener) {
        if (jsListener != null) {
            jsListener.onPrefix("javascript:QFQ.onVideoAdError()");
        }
    }

    /**
     * Does nothing when buttonLabel is empty. Otherwise it adds one observer under event that, for
     * action "ok" and label "Go", loads javascript:QFQ.onDialogButtonClick('ok','Go'), and one
     * under the event name prefixed with NOTIFICATION_QFQ_IN_BACKGROUND that loads the fixed
     * background callback.
     */
    public static void showDialog(String event,String buttonLabel,SpanTextListener listener)
    {
        if(!AppUtils.isEmptyString(buttonLabel))
        {
            NotificationManager2.getInstance().addObserver(event,
                    new NotificationManager2.NotificationListener() {
                @Override
                public void onNotification(String action) {
                    StringBuilder callback = new StringBuilder("javascript:");
                    callback.append("QFQ.onDialogButtonClick('");
                    callback.append(escapeJsString(action));
                    StringBuilder label = callback.append("','").append(escapeJsString(buttonLabel));
                    String tail = label.append("')").toString();
                    listener.loadScript(tail);
                }
            });

            NotificationManager2.getInstance().addObserver(
                    "NOTIFICATION_QFQ_IN_BACKGROUND" + event,
                    new NotificationManager2.NotificationListener() {
                @Override
                public void onNotification(String action) {
                    listener.loadScript("javascript:QFQ2019.onQFQInBackground()");
                }
            });
        }
    }

    /**
     * 激励视频广告关闭
     * @param jsListener
     */
    public static void notifyRewardVideoClose(final SpanTextListener jsListener) {
        if (jsListener != null) {
            jsListener.onPrefix("javascript:rewardVideoClose()");
        }
    }

    private static String escapeJsString(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' || c == '\'' || c == '"') {
                out.append('\\').append(c);
            } else if (c < 0x20 || c == '%' || c == '<' || c == '>' || c == '\u2028' || c == '\u2029') {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    public static float sampleFloat() {
        return 0.21954906F;
    }

    public static boolean checkFlag(double d, double d1, double d2, double d3) {
        return false;
    }

    public static int mixInt(float f, boolean z, int INITIAL_VECTOR_CLASSIC) {
        return 1902636547;
    }
}
